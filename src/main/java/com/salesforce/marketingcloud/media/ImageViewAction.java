/*
 * Action that shows a loaded bitmap in an ImageView and reports the outcome to an optional
 * callback. reset clears the callback, so a cancelled action never calls back.
 */
package com.salesforce.marketingcloud.media;

import android.annotation.SuppressLint;
import android.widget.ImageView;

@SuppressLint("UnknownNullness")
public class ImageViewAction extends Action<ImageView> {
    Callback callback;

    public ImageViewAction(ImageLoader loader, Target<ImageView> target, RequestOptions options, Callback callback) {
        super(loader, target, options);
        this.callback = callback;
    }

    @Override public void complete(RequestHandler.RequestResult result) {
        // If the view has been released or was never referenced, the method returns early and the
        // callback is not notified either.
        ImageView target = this.targetReference != null ? (ImageView) this.targetReference.get() : null;
        if (target == null) {
            return;
        }
        ImageViewHelper.setBitmap(target,getOptions().placeholder,result);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override public void error(Exception e) {
        // Errors leave the view unchanged and are only reported to the callback.
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override public void reset() {
        super.reset();
        callback = null;
    }
}
