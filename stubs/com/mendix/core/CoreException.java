// Stand-in for the host's runtime: the checked exception its Core throws.
package com.mendix.core;

public class CoreException extends Exception {
    /**
     * Only the message constructor exists, unlike Mendix's class.
     */
    public CoreException(String message) {
        super(message);
    }
}
