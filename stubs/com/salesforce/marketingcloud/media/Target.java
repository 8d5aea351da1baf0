// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): what an image request loads into.
package com.salesforce.marketingcloud.media;

public class Target<T> {
    final T target;

    public Target(T target) {
        this.target = target;
    }
}
