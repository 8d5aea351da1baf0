package com.dynatrace.protocols.mobile.sessionreplay.tags;

/**
 * Tags used to serialize/deserialize in tag style data to be sent to the server
 */
public enum Tags {
    /**
     * Protocol tlv.
     */
    PROTOCOL((short) 0, Short.SIZE / Byte.SIZE),
    /**
     * Visit store tlv. Deprecated, try to not use it
     */
    @Deprecated
    VISIT_STORE((short) 1, Byte.SIZE / Byte.SIZE),
    /**
     * Type tlv.
     */
    TYPE((short) 2, Byte.SIZE / Byte.SIZE),
    /**
     * Visitor tlv.
     */
    VISITOR((short) 3, 0),
    /**
     * Visit tlv.
     */
    VISIT((short) 4, 0),
    /**
     * Start time tlv.
     */
    START_TIME((short) 5, Long.SIZE / Byte.SIZE),
    /**
     * End time tlv.
     */
    END_TIME((short) 6, Long.SIZE / Byte.SIZE),
    /**
     * Sequence number tlv.
     */
    SEQUENCE_NUMBER((short) 7, Integer.SIZE / Byte.SIZE),
    /**
     * The TOTAL tag.
     */
    TOTAL((short) 8, Integer.SIZE / Byte.SIZE),
    /**
     * Image id tlv.
     */
    IMAGE_ID((short) 9, 0),
    /**
     * Image tlv.
     */
    IMAGE((short) 10, 0),
    /**
     * Json tlv.
     */
    JSON((short) 11, 0),
    /**
     * Beacon id tlv.
     */
    BEACON_ID((short) 12, 0),
    /**
     * Data version tlv.
     */
    DATA_VERSION((short) 13, Short.SIZE / Byte.SIZE),
    /**
     * Reason tlv
     */
    REASON((short)14, Byte.SIZE / Byte.SIZE),
    /**
     * full session metrics tag
     */
    FULL_SESSION_SELF_MONITORING((short) -32000, 0);

    /**
     * Size of the tag in bytes
     */
    private final int size;
    /**
     * Tag identifier
     */
    private final short identifier;

    /**
     * The identifier is written as a 2-byte big-endian short ahead of each value. The size is the
     * fixed value width in bytes, or 0 for variable-length values that get a 4-byte length prefix.
     */
    Tags(final short identifier, final int size) {
        this.identifier = identifier;
        this.size = size;
    }

    /**
     * Reverse lookup used when reading tags; unknown identifiers give null rather than an
     * exception, so callers must check for null.
     */
    public static Tags fromIdentifier(final short identifier) {
        switch (identifier) {
            case (short) 0:
                return PROTOCOL;
            case (short) 1:
                return VISIT_STORE;
            case (short) 2:
                return TYPE;
            case (short) 3:
                return VISITOR;
            case (short) 4:
                return VISIT;
            case (short) 5:
                return START_TIME;
            case (short) 6:
                return END_TIME;
            case (short) 7:
                return SEQUENCE_NUMBER;
            case (short) 8:
                return TOTAL;
            case (short) 9:
                return IMAGE_ID;
            case (short) 10:
                return IMAGE;
            case (short) 11:
                return JSON;
            case (short) 12:
                return BEACON_ID;
            case (short) 13:
                return DATA_VERSION;
            case (short) 14:
                return REASON;
            // This identifier is kept apart from the 0..14 sequence; a new tag must get an
            // identifier that no other constant uses and a matching case here.
            case (short) -32000:
                return FULL_SESSION_SELF_MONITORING;
            default:
                return null;
        }
    }

    /**
     * Gets identifier.
     *
     * @return the identifier
     */
    public short getIdentifier() {
        return identifier;
    }

    /**
     * Gets size.
     *
     * @return the size
     */
    public int getSize() {
        return size;
    }
}
