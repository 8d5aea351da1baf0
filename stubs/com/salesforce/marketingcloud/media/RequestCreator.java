// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): an image request being set up for one uri.
package com.salesforce.marketingcloud.media;

import android.net.Uri;

public class RequestCreator {
    final ImageLoader loader;
    final Uri uri;

    RequestCreator(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }
}
