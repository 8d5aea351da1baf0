// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): downloads images into the disk cache ahead of use.
package com.salesforce.marketingcloud.media;

import android.net.Uri;

import java.util.List;

class PreloadTask implements Runnable {
    private final ImageLoader loader;
    private final List<String> urls;
    private final DiskCache diskCache;
    private final Callback callback;

    PreloadTask(ImageLoader loader, List<String> urls, DiskCache diskCache, Callback callback) {
        this.loader = loader;
        this.urls = urls;
        this.diskCache = diskCache;
        this.callback = callback;
    }

    @Override public void run() {
        Exception failure = null;
        Downloader downloader = new Downloader();
        for (String url : urls) {
            try {
                diskCache.putStream(url, downloader.load(Uri.parse(url)));
            } catch (Exception e) {
                failure = e;
            }
        }
        if (callback == null) return;
        Action<Object> action = new Action<Object>(loader, null, null) {
            @Override public void complete(RequestHandler.RequestResult result) {}
            @Override public void error(Exception e) {}
            @Override public Callback getCallback() { return callback; }
        };
        ImageLoader.mainHandler.obtainMessage(5, new CallbackMessage(loader, action, failure)).sendToTarget();
    }
}
