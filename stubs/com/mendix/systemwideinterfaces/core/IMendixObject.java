// Stand-in for the host's runtime: an object of an entity, its members keyed by name.
package com.mendix.systemwideinterfaces.core;

/**
 * Only four of the Mendix interface's many methods are declared here.
 */
public interface IMendixObject {
    String getType();

    IMendixIdentifier getId();

    Object getValue(IContext context, String member);

    void setValue(IContext context, String member, Object value);
}
