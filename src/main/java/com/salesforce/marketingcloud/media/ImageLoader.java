/*
 * Loads images for targets by creating requests through load or loadAll and handing the resulting
 * Actions to a Dispatcher with submit. Finished work comes back on the main thread through
 * mainHandler as BatchMessage or CallbackMessage objects. dispatchBatch passes one result or
 * exception to every action in a batch that was not cancelled. targetActions and viewFades map a
 * target or ImageView to its current action or deferral, so a new request for the same target
 * cancels the previous one. cancel only acts when called on the main thread.
 */
package com.salesforce.marketingcloud.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.salesforce.marketingcloud.storage.StorageManager;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads images through a memory cache, a disk cache and the registered request handlers.
 */
@SuppressLint("UnknownNullness")
public class ImageLoader {

    /**
     * Bound to the main looper, so batches and callbacks are delivered on the UI thread; message
     * codes other than 2 and 5 are ignored.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    // A batch of finished actions.
                    BatchMessage batch = (BatchMessage) msg.obj;
                    batch.loader.dispatchBatch(batch);
                    break;
                }
                case 5: {
                    // A callback to deliver.
                    CallbackMessage message = (CallbackMessage) msg.obj;
                    message.loader.deliverCallback(message);
                    break;
                }
            }
        }
    };

    public enum Priority {
        NORMAL,
        HIGH
    }

    final Context context;
    final Dispatcher dispatcher;
    final ImageCache cache;
    final DiskCache diskCache;
    final Map<Object, Action> targetActions;
    final Map<ImageView, ViewDeferral> viewFades;
    public ReferenceQueue referenceQueue;

    private final List<RequestHandler> requestHandlers;

    @NonNull public RequestCreator load(@Nullable String url) {
        // A null url does not throw here; the RequestCreator receives a null Uri instead.
        return new RequestCreator(this, url == null ? null : Uri.parse(url));
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE) public Bitmap getCachedBitmap(String url) {
        return cache.get(url);
    }

    /*
     * Creates a batch request for the given urls.
     */
    @NonNull public BatchRequest loadAll(@NonNull List<String> urls) {
        // The list is copied, so changes the caller makes afterwards do not affect the batch.
        return new BatchRequest(this, new ArrayList<>(urls));
    }

    @NonNull public static ImageLoader create(Context context, StorageManager storage) {
        ImageCache imageCache = new ImageCache(context);
        DiskCache diskCache = new DiskCache(storage.getCacheDirectory());
        // The same ImageCache is shared by the dispatcher and the loader, and results are posted
        // back through mainHandler.
        Dispatcher dispatcher = new Dispatcher(context, new Downloader(), mainHandler, imageCache);
        return new ImageLoader(context, dispatcher, imageCache, diskCache);
    }

    public ImageLoader(Context context, Dispatcher dispatcher, ImageCache imageCache, DiskCache diskCache) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = imageCache;
        this.diskCache = diskCache;
        // Disk lookups come first and resource lookups second; the list is wrapped as unmodifiable
        // so getRequestHandlers can hand it out directly.
        List<RequestHandler> builtInRequestHandlers = new ArrayList<>(2);
        builtInRequestHandlers.add(new DiskRequestHandler(diskCache));
        builtInRequestHandlers.add(new ResourceRequestHandler(context));
        this.requestHandlers = Collections.unmodifiableList(builtInRequestHandlers);
        // Weak keys let a target or view that is no longer referenced drop out of these maps.
        targetActions = new WeakHashMap<>();
        viewFades = new WeakHashMap<>();
    }

    public List<RequestHandler> getRequestHandlers() {
        return requestHandlers;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE) public void trackView(ImageView view, ViewDeferral deferral) {
        // Tracking a view that already has a deferral cancels its old action and deferral before
        // the new deferral replaces it.
        if (viewFades.containsKey(view)) {
            cancel(view);
        }
        viewFades.put(view, deferral);
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE) public void submit(Action action) {
        Object target = action.getTarget();
        // Resubmitting the action already mapped to this target skips the cancel, so it is not
        // cancelled by its own resubmission; the dispatcher receives the action in every case,
        // including when the target is null.
        if (target != null && targetActions.get(target) != action) {
            // This will also check we are on the main thread.
            cancel(target);
            targetActions.put(target, action);
        }
        dispatcher.submit(action);
    }

    /** Cancel any existing requests for the specified target. Does nothing off the main thread. */
    public void cancel(Object target) {
        // Off the main thread nothing is removed or cancelled, so the maps are left unchanged.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }
        Action action = targetActions.remove(target);
        if (action != null) {
            // Resetting before cancelling clears per-action state, such as ImageViewAction's
            // callback, so a cancelled action reports nothing.
            action.reset();
            dispatcher.cancel(action);
        }

        if (target instanceof ImageView) {
            ImageView imageView = (ImageView) target;
            ViewDeferral deferral = viewFades.remove(imageView);
            if (deferral != null) {
                deferral.cancel();
            }
        }
    }

    public void preload(Collection<String> uris) {
        preloadWithCallback(uris, null);
    }

    @VisibleForTesting public void preloadWithCallback(Collection<String> uris, Callback callback) {
        // A null or empty collection enqueues no task; the callback may be null, as preload
        // passes.
        if (uris != null && !uris.isEmpty()) {
            dispatcher.enqueue(new PreloadTask(this, new ArrayList<>(uris), diskCache, callback));
        }
    }

    /** Delivers a result, or the error if there is none, to an action that was not cancelled. */
    private void deliverResult(Action action, RequestHandler.RequestResult result, Exception e) {
        if (action.isCancelled()) {
            return;
        }
        // The action is finished, so its target no longer maps to it.
        targetActions.remove(action.getTarget());
        // A non-null result wins: the exception is only delivered when there is no result.
        if (result != null) {
            action.complete(result);
        } else {
            action.error(e);
        }
    }

    /**
     * Notifies the callback of the message's action, if any, of success or failure.
     *
     * @param message
     */
    public void deliverCallback(CallbackMessage message) {
        Callback callback = message.action.getCallback();
        if (callback != null) {
            if (message.hasException()) {
                callback.onError(message.getException());
            } else {
                callback.onSuccess();
            }
        }
    }


    @VisibleForTesting
    public void dispatchBatch(BatchMessage batch) {

        Action action = batch.getAction();
        List<Action> actions = batch.getActions();
        // A batch may carry a single action, a list, or both, and each receives the same outcome;
        // for example, one action plus a list of two gives three deliveries.
        boolean hasMultiple = actions != null && !actions.isEmpty();
        if (action == null && !hasMultiple) {
            return;
        }

        final Exception exception = batch.getException();
        final RequestHandler.RequestResult result = batch.getResult();

        if (action != null) {
            deliverResult(action, result, exception);
        }

        if (hasMultiple) {
            for (int i = 0, n = actions.size(); i < n; i++) {
                Action theAction = actions.get(i);
                deliverResult(theAction, result, exception);
            }
        }

    }

    public enum LoadedFrom {
        MEMORY(Color.GREEN), DISK(Color.BLUE), NETWORK(Color.RED);

        final int color;

        LoadedFrom(int color) {
            this.color = color;
        }
    }
}
