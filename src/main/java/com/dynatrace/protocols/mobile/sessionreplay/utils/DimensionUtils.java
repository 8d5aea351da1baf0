/*
 * Decodes big-endian numbers and UTF-8 text from a byte array at caller-given offsets; the size
 * constants give how many bytes each numeric read consumes.
 */
package com.dynatrace.protocols.mobile.sessionreplay.utils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class DimensionUtils {
    public static final int BYTE_SIZE = 1;
    public static final int SHORT_SIZE = 2;
    public static final int INT_SIZE = 4;
    public static final int LONG_SIZE = 8;

    /**
     * Wrapping only INT_SIZE bytes from offset makes a read past the array end throw
     * IndexOutOfBoundsException.
     */
    public static int getInt(byte[] data, int offset) {
        return ByteBuffer.wrap(data, offset, INT_SIZE).getInt();
    }

    public static short getShort(byte[] data, int offset) {
        return ByteBuffer.wrap(data, offset, SHORT_SIZE).getShort();
    }

    public static long getLong(byte[] data, int offset) {
        return ByteBuffer.wrap(data, offset, LONG_SIZE).getLong();
    }

    /**
     * length counts bytes, not characters; malformed UTF-8 becomes replacement characters.
     */
    public static String getUtf8String(byte[] data, int offset, int length) {
        return new String(data, offset, length, StandardCharsets.UTF_8);
    }
}
