// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): the outcome of an image request.
package com.salesforce.marketingcloud.media;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
