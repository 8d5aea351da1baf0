// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): one image request on its way to a target.
package com.salesforce.marketingcloud.media;

import java.lang.ref.WeakReference;

public abstract class Action<T> {
    final ImageLoader loader;
    final WeakReference<T> targetReference;
    private final RequestOptions options;
    private volatile boolean cancelled;

    public Action(ImageLoader loader, Target<T> target, RequestOptions options) {
        this.loader = loader;
        this.targetReference = target != null ? new WeakReference<>(target.target) : null;
        this.options = options;
    }

    public abstract void complete(RequestHandler.RequestResult result);

    public abstract void error(Exception e);

    public Object getTarget() {
        return targetReference != null ? targetReference.get() : null;
    }

    public RequestOptions getOptions() {
        return options;
    }

    public Callback getCallback() {
        return null;
    }

    /** A reset action is cancelled: its result is no longer delivered. */
    public void reset() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
