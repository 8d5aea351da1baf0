// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): puts a result, or the placeholder, into a view.
package com.salesforce.marketingcloud.media;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class ImageViewHelper {
    private ImageViewHelper() {}

    static void setBitmap(ImageView view, Drawable placeholder, RequestHandler.RequestResult result) {
        if (result != null && result.bitmap != null) {
            view.setImageBitmap(result.bitmap);
        } else {
            view.setImageDrawable(placeholder);
        }
    }
}
