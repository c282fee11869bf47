// Stand-in for the host's runtime: the context that objects are read and written through.
package com.mendix.systemwideinterfaces.core;

/**
 * None of the Mendix IContext methods are declared here.
 */
public interface IContext {
}
