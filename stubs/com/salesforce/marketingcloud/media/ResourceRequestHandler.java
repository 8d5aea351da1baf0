// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): images from the app's resources and content uris.
package com.salesforce.marketingcloud.media;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ResourceRequestHandler extends RequestHandler {
    private final Context context;

    public ResourceRequestHandler(Context context) {
        this.context = context;
    }

    @Override public boolean canHandle(RequestOptions options) {
        String scheme = options.uri.getScheme();
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_FILE.equals(scheme);
    }

    @Override public RequestResult load(RequestOptions options) throws IOException {
        try (InputStream stream = context.getContentResolver().openInputStream(options.uri)) {
            return new RequestResult(BitmapFactory.decodeStream(stream), ImageLoader.LoadedFrom.DISK);
        }
    }
}
