// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): holds a request back until its view has a size.
package com.salesforce.marketingcloud.media;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class ViewDeferral implements ViewTreeObserver.OnPreDrawListener {
    private final ImageView view;
    private Runnable request;

    public ViewDeferral(ImageView view, Runnable request) {
        this.view = view;
        this.request = request;
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override public boolean onPreDraw() {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return true;
        Runnable toRun = request;
        cancel();
        if (toRun != null) toRun.run();
        return true;
    }

    public void cancel() {
        request = null;
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) observer.removeOnPreDrawListener(this);
    }
}
