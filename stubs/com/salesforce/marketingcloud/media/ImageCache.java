// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): the in-memory image cache (an eighth of the app's memory class).
package com.salesforce.marketingcloud.media;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public class ImageCache {
    private final LruCache<String, Bitmap> cache;

    public ImageCache(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int bytes = (am != null ? am.getMemoryClass() : 16) * 1024 * 1024 / 8;
        cache = new LruCache<String, Bitmap>(bytes) {
            @Override protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }
}
