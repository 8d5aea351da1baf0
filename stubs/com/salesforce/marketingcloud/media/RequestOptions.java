// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): what an image request loads, and what a view shows while it loads or when it fails.
package com.salesforce.marketingcloud.media;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class RequestOptions {
    final Uri uri;
    final Drawable placeholder;

    public RequestOptions(Uri uri, Drawable placeholder) {
        this.uri = uri;
        this.placeholder = placeholder;
    }
}
