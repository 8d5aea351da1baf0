/*
 * Stores streams on disk under a hashed form of the given string, using a DiskLruCache with one
 * value per entry and a 20 MiB cap. Each public method calls open first, so the cache is created
 * on first use rather than in the constructor. getStream and putStream then work under the same
 * lock that guards creation, while flush and remove call the cache without taking it.
 */
package com.salesforce.marketingcloud.media;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.salesforce.marketingcloud.util.DiskLruCache;
import com.salesforce.marketingcloud.util.IoUtils;
import com.salesforce.marketingcloud.util.KeyUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DiskCache {

    private static final int MAX_SIZE = 20 * 1024 * 1024; // 20M

    private final Object lock = new Object();
    private final File directory;
    private DiskLruCache cache;

    private void open() throws IOException {
        synchronized (lock) {
            if (cache == null) {
                // The value count of 1 means each entry holds a single value, which is why
                // getStream and putStream both use index 0.
                cache = DiskLruCache.open(directory, 0, 1, MAX_SIZE);
                lock.notifyAll();
            }
        }
    }

    @WorkerThread @Nullable public InputStream getStream(String key) throws IOException {
        open();
        key = toKey(key);
        synchronized (lock) {
            DiskLruCache.Snapshot snapshot = cache.get(key);
            // A missing key gives null rather than an exception, so callers must check for null.
            return snapshot != null ? snapshot.getInputStream(0) : null;
        }
    }

    @WorkerThread public void flush() throws IOException {
        open();
        cache.flush();
    }

    @WorkerThread public void remove(String key) throws IOException {
        open();
        key = toKey(key);
        cache.remove(key);
    }

    @WorkerThread public void putStream(String key, InputStream stream) throws IOException {
        open();
        key = toKey(key);
        synchronized (lock) {
            DiskLruCache.Editor editor = cache.edit(key);
            // If the copy or the commit fails, the edit is aborted so no partial entry is kept,
            // and the exception is rethrown to the caller.
            try {
                IoUtils.copy(stream, editor.newOutputStream(0));
                editor.commit();
            } catch (IOException e) {
                editor.abort();
                throw e;
            } finally {
                // The source stream is closed whether the write succeeded or not, so callers must
                // not reuse it.
                IoUtils.closeQuietly((Closeable) stream);
            }
        }
    }

    public DiskCache(File directory) {
        this.directory = directory;
    }

    private static String toKey(String url) {
        return KeyUtils.toKey(url);
    }
}
