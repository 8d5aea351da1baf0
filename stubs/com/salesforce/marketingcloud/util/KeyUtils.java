// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): turns a url into a file-safe cache key.
package com.salesforce.marketingcloud.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class KeyUtils {
    private KeyUtils() {}

    /** The SHA-256 of the url, in lower-case hex. */
    public static String toKey(String url) {
        try {
            StringBuilder key = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8))) {
                key.append(String.format("%02x", b));
            }
            return key.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
