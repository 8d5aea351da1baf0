package com.dynatrace.protocols.mobile.sessionreplay.exceptions;

/**
 *This exception is thrown when the beacon type is invalid.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class InvalidTypeException extends Exception {

    // Thrown by getType and getTag for an unknown serialized id.
    public InvalidTypeException(String message) {
        super(message);
    }
}
