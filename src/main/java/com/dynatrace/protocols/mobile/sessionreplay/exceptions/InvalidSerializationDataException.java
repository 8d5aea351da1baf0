package com.dynatrace.protocols.mobile.sessionreplay.exceptions;

/**
 *This exception is thrown when the serialization data is invalid.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class InvalidSerializationDataException extends Exception {

    // Carries a message describing the invalid serialization data.
    public InvalidSerializationDataException(String message) {
        super(message);
    }
}
