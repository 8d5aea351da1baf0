// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): a source of images (disk, resources).
package com.salesforce.marketingcloud.media;

import android.graphics.Bitmap;

import java.io.IOException;

public abstract class RequestHandler {
    public abstract boolean canHandle(RequestOptions options);

    public abstract RequestResult load(RequestOptions options) throws IOException;

    public static class RequestResult {
        final Bitmap bitmap;
        final ImageLoader.LoadedFrom loadedFrom;

        public RequestResult(Bitmap bitmap, ImageLoader.LoadedFrom loadedFrom) {
            this.bitmap = bitmap;
            this.loadedFrom = loadedFrom;
        }
    }
}
