// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): stream helpers.
package com.salesforce.marketingcloud.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {
    private IoUtils() {}

    public static long copy(InputStream in, OutputStream out) throws IOException {
        try (OutputStream target = out) {
            byte[] buffer = new byte[8192];
            long total = 0;
            for (int n; (n = in.read(buffer)) != -1; total += n) target.write(buffer, 0, n);
            return total;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do: the stream is done with
        }
    }
}
