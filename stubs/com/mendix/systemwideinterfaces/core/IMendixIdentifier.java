// Stand-in for the host's runtime: the id of a stored object.
package com.mendix.systemwideinterfaces.core;

public interface IMendixIdentifier {
    long toLong();
}
