package com.dynatrace.protocols.mobile.sessionreplay.exceptions;

/**
 * This exception is thrown when the data passed in the constructor of TagBeaconDeserializer
 * is not valid.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class InvalidMobileReplayBeaconDataException extends Exception {

    // Thrown while parsing when the beacon is empty, truncated, malformed or lacks required tags.
    public InvalidMobileReplayBeaconDataException(String message) {
        super(message);
    }
}
