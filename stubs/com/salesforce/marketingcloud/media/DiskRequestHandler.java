// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): images already in the disk cache.
package com.salesforce.marketingcloud.media;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class DiskRequestHandler extends RequestHandler {
    private final DiskCache diskCache;

    public DiskRequestHandler(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    @Override public boolean canHandle(RequestOptions options) {
        String scheme = options.uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    @Override public RequestResult load(RequestOptions options) throws IOException {
        InputStream stream = diskCache.getStream(options.uri.toString());
        if (stream == null) return null;
        try {
            return new RequestResult(BitmapFactory.decodeStream(stream), ImageLoader.LoadedFrom.DISK);
        } finally {
            stream.close();
        }
    }
}
