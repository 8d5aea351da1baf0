/*
 * Maps the cause carried by a REASON beacon to its serialized byte. getTag reverses the mapping
 * for the byte at a beacon's REASON tag and throws InvalidTypeException for any byte except 0 or
 * 1.
 */
package com.dynatrace.protocols.mobile.sessionreplay;

import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException;

/**
 * Enum representing all the available types of reasons.
 */
public enum ReasonTag {
    REASON_FULL_STORAGE((byte)0), REASON_RETENTION_TIME((byte)1);

    private final byte serializedId;

    ReasonTag(byte serializedId) {
        this.serializedId = serializedId;
    }

    /**
     * Example: 1 gives REASON_RETENTION_TIME, and 5 throws.
     */
    public static ReasonTag getTag(byte serializedId) throws InvalidTypeException {
        if (serializedId == 0) {
            return REASON_FULL_STORAGE;
        }
        if (serializedId == 1) {
            return REASON_RETENTION_TIME;
        }
        throw new InvalidTypeException("Invalid tag exception, you should use 0 for Reason full storage and 1 for Reason retention time. Current " + serializedId);
    }

    public byte getSerializedId() {
        return serializedId;
    }
}
