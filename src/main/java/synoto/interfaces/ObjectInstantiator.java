/*
 * Contract for creating a new Mendix object of a named entity within a context.
 */
package synoto.interfaces;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

public interface ObjectInstantiator {

    IMendixObject instantiate(IContext context, String entityName);
    
}
