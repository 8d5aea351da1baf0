// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): a request for several images at once.
package com.salesforce.marketingcloud.media;

import java.util.List;

public class BatchRequest {
    final ImageLoader loader;
    final List<String> urls;

    BatchRequest(ImageLoader loader, List<String> urls) {
        this.loader = loader;
        this.urls = urls;
    }
}
