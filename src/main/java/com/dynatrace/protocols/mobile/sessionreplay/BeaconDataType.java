/*
 * Maps each beacon payload kind to the signed byte that encodes it. getType reverses the mapping
 * for the byte at a beacon's TYPE tag and throws InvalidTypeException for any byte other than 0,
 * 1, 2 or -100.
 */
package com.dynatrace.protocols.mobile.sessionreplay;

import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException;

/**
 * Enum representing all the available types for replay beacons.
 */
public enum BeaconDataType {

    /**
     * The ids are signed bytes, so SELF_MONITORING is stored as the single raw byte 0x9C.
     */
    JSON((byte) 0), IMAGE((byte) 1), REASON((byte) 2), SELF_MONITORING((byte) -100);

    private final byte serializedId;

    BeaconDataType(byte serializedId) {
        this.serializedId = serializedId;
    }

    public static BeaconDataType getType(byte serializedId) throws InvalidTypeException {
        if (serializedId == 0) {
            return JSON;
        }
        if (serializedId == 1) {
            return IMAGE;
        }
        if (serializedId == 2) {
            return REASON;
        }
        if (serializedId == -100) {
            return SELF_MONITORING;
        }
            // Any other byte, such as 3, ends here.
            throw new InvalidTypeException("Invalid type exception, you should use 0 for data and 1 for image. Current " + serializedId);
    }

    public byte getSerializedId() {
        return serializedId;
    }
}
