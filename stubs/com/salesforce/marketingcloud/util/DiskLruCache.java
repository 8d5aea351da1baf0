// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): a bounded disk cache, one file per key and value index; the
// least recently used files go first when the cache outgrows its size.
package com.salesforce.marketingcloud.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

public final class DiskLruCache {
    private final File directory;
    private final int valueCount;
    private final long maxSize;

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * In this stub, appVersion is ignored and no journal is kept, so entries survive a change of
     * version. DiskLruCache instead discards the cache when the version in its journal differs.
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) throw new IOException("cannot create " + directory);
        return new DiskLruCache(directory, valueCount, maxSize);
    }

    private File file(String key, int index) {
        return new File(directory, key + "." + index);
    }

    public synchronized Snapshot get(String key) {
        File first = file(key, 0);
        if (!first.exists()) return null;
        first.setLastModified(System.currentTimeMillis());
        return new Snapshot(key);
    }

    /**
     * This stub always gives a new editor, even while another edit of the same key is open, where
     * DiskLruCache returns null.
     */
    public synchronized Editor edit(String key) {
        return new Editor(key);
    }

    public synchronized boolean remove(String key) {
        boolean removed = false;
        for (int i = 0; i < valueCount; i++) removed |= file(key, i).delete();
        return removed;
    }

    public synchronized void flush() {
        File[] files = directory.listFiles();
        if (files == null) return;
        long size = 0;
        for (File f : files) size += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; size > maxSize && i < files.length; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }

    public final class Snapshot {
        private final String key;

        private Snapshot(String key) {
            this.key = key;
        }

        public InputStream getInputStream(int index) throws FileNotFoundException {
            return new FileInputStream(file(key, index));
        }
    }

    public final class Editor {
        private final String key;

        private Editor(String key) {
            this.key = key;
        }

        /** Writes to a temporary file that commit() puts in place. */
        public OutputStream newOutputStream(int index) throws FileNotFoundException {
            return new FileOutputStream(new File(directory, key + "." + index + ".tmp"));
        }

        public void commit() throws IOException {
            for (int i = 0; i < valueCount; i++) {
                File tmp = new File(directory, key + "." + i + ".tmp");
                if (tmp.exists() && !tmp.renameTo(file(key, i))) throw new IOException("cannot commit " + key);
            }
            flush();
        }

        /** Drops what this edit wrote. */
        public void abort() {
            for (int i = 0; i < valueCount; i++) new File(directory, key + "." + i + ".tmp").delete();
        }
    }
}
