/*
 * Creates a new object of a named entity through the runtime's Core, for a proxy's initialize to
 * wrap.
 */
package synoto.impl;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import synoto.interfaces.ObjectInstantiator;

public class ObjectInstantiatorImpl implements ObjectInstantiator {

    @Override
    public IMendixObject instantiate(IContext context, String entityName) {
        return Core.instantiate(context, entityName);
    }
}
