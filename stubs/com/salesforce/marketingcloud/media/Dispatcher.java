// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): runs image requests in the background: memory cache, request handlers, then the network.
package com.salesforce.marketingcloud.media;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Dispatcher {
    private final Downloader downloader;
    private final Handler mainHandler;
    private final ImageCache cache;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public Dispatcher(Context context, Downloader downloader, Handler mainHandler, ImageCache cache) {
        this.downloader = downloader;
        this.mainHandler = mainHandler;
        this.cache = cache;
    }

    public void submit(Action action) {
        executor.execute(() -> {
            if (action.isCancelled()) return;
            RequestHandler.RequestResult result = null;
            Exception exception = null;
            try {
                result = load(action);
            } catch (Exception e) {
                exception = e;
            }
            mainHandler.obtainMessage(2, new BatchMessage(action.loader, action, null, result, exception)).sendToTarget();
        });
    }

    private RequestHandler.RequestResult load(Action action) throws Exception {
        RequestOptions options = action.getOptions();
        String key = options.uri.toString();
        android.graphics.Bitmap cached = cache.get(key);
        if (cached != null) return new RequestHandler.RequestResult(cached, ImageLoader.LoadedFrom.MEMORY);
        RequestHandler.RequestResult result = null;
        for (RequestHandler handler : action.loader.getRequestHandlers()) {
            if (handler.canHandle(options) && (result = handler.load(options)) != null) break;
        }
        if (result == null) {
            try (InputStream stream = downloader.load(options.uri)) {
                result = new RequestHandler.RequestResult(BitmapFactory.decodeStream(stream), ImageLoader.LoadedFrom.NETWORK);
            }
        }
        if (result.bitmap == null) throw new IllegalStateException("not an image: " + key);
        cache.put(key, result.bitmap);
        return result;
    }

    public void cancel(Action action) {
        action.reset();
    }

    public void enqueue(Runnable task) {
        executor.execute(task);
    }
}
