/*
 * Wraps a host object of entity System.Image, or of a specialization, in a typed proxy that keeps
 * the object and context it was built with. Subclass proxies route their objects through the
 * protected constructor, which checks the type against the runtime's entity hierarchy. The getters
 * are final, so every subclass returns these same two fields.
 */
package system.proxies;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Typed proxy over a System.Image object; specializations such as Home.profile_image extend it.
 */
public class Image implements IEntityProxy {
    private final IMendixObject imageMendixObject;
    private final IContext context;

    /**
     * Refuses null and objects that are neither System.Image nor a specialization of it; the
     * context is stored unchecked.
     */
    protected Image(IContext context, IMendixObject imageMendixObject) {
        // Null is checked first so that getType is never called on a missing object.
        if (imageMendixObject == null) {
            throw new IllegalArgumentException("The given object cannot be null.");
        } else if (!Core.isSubClassOf("System.Image", imageMendixObject.getType())) {
            throw new IllegalArgumentException(String.format("The given object is not a %s", "System.Image"));
        } else {
            this.imageMendixObject = imageMendixObject;
            this.context = context;
        }
    }

    public final IMendixObject getMendixObject() {
        return this.imageMendixObject;
    }

    public final IContext getContext() {
        return this.context;
    }
}
