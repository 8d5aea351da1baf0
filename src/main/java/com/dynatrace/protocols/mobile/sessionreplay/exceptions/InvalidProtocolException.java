package com.dynatrace.protocols.mobile.sessionreplay.exceptions;

/**
 * This exception is thrown when the protocol is invalid.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class InvalidProtocolException extends Exception {

    // Carries a message describing the invalid protocol.
    public InvalidProtocolException(String message) {
        super(message);
    }
}
