/*
 * Typed proxy for Home.profile_image, extending the system.proxies.Image proxy, from which it
 * inherits the wrapped object and the context returned by getMendixObject and getContext. It adds
 * the association to Employee, stored as an identifier and resolved through Employee.load on each
 * read, plus factory methods matching the other home proxies.
 */
package home.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;
import java.util.stream.Collectors;

import system.proxies.Image;

public class profile_image extends Image {
    public static final String entityName = "Home.profile_image";

    protected profile_image(IContext context, IMendixObject profile_imageMendixObject) {
        super(context, profile_imageMendixObject);
        // After the parent constructor has taken the object, this check requires a
        // Home.profile_image or a subtype, so an object of a more general type is rejected here.
        if (!Core.isSubClassOf(entityName, profile_imageMendixObject.getType())) {
            throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));
        }
    }

    public profile_image(IContext context) {
        this(context, Core.instantiate(context, entityName));
    }

    public static profile_image initialize(IContext context, IMendixObject mendixObject) {
        return new profile_image(context, mendixObject);
    }

    public static profile_image load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException {
        return initialize(context, Core.retrieveId(context, mendixIdentifier));
    }

    public static List<profile_image> load(IContext context, String xpathConstraint) throws CoreException {
        return Core.createXPathQuery(String.format("//%1$s%2$s", entityName, xpathConstraint)).execute(context).stream().map((obj) -> initialize(context, obj)).collect(Collectors.toList());
    }

    public final Employee getEmployee_profile_image() throws CoreException {
        return this.getEmployee_profile_image(getContext());
    }

    public final Employee getEmployee_profile_image(IContext context) throws CoreException {
        Employee result = null;
        // Reads the same association name, Home.Employee_profile_image, that Employee uses from
        // its side; an unset link returns null without any retrieve.
        IMendixIdentifier identifier = (IMendixIdentifier)this.getMendixObject().getValue(context, MemberNames.Employee_profile_image.toString());
        if (identifier != null) {
            result = Employee.load(context, identifier);
        }

        return result;
    }

    public final void setEmployee_profile_image(Employee employee_profile_image) {
        this.setEmployee_profile_image(getContext(), employee_profile_image);
    }

    public final void setEmployee_profile_image(IContext context, Employee employee_profile_image) {
        if (employee_profile_image == null) {
            this.getMendixObject().setValue(context, MemberNames.Employee_profile_image.toString(), null);
        } else {
            // Stores the Employee's identifier; passing null clears the link.
            this.getMendixObject().setValue(context, MemberNames.Employee_profile_image.toString(), employee_profile_image.getMendixObject().getId());
        }

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj != null && this.getClass().equals(obj.getClass())) {
            profile_image that = (profile_image)obj;
            return this.getMendixObject().equals(that.getMendixObject());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.getMendixObject().hashCode();
    }

    public static String getType() {
        return entityName;
    }

    /**
     * Lists the Image attribute names next to the association, so every member name is reachable
     * from this type.
     */
    public static enum MemberNames {
        PublicThumbnailPath("PublicThumbnailPath"),
        EnableCaching("EnableCaching"),
        FileID("FileID"),
        Name("Name"),
        DeleteAfterDownload("DeleteAfterDownload"),
        Contents("Contents"),
        HasContents("HasContents"),
        Size("Size"),
        Employee_profile_image("Home.Employee_profile_image");

        private final String metaName;

        private MemberNames(String s) {
            this.metaName = s;
        }

        @Override
        public String toString() {
            return this.metaName;
        }
    }
}
