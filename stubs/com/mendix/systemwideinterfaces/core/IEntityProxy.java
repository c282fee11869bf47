// Stand-in for the host's runtime: what every typed proxy over an object offers.
package com.mendix.systemwideinterfaces.core;

public interface IEntityProxy {
    IMendixObject getMendixObject();

    IContext getContext();
}
