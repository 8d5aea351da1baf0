// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): a callback to run on the main thread.
package com.salesforce.marketingcloud.media;

public class CallbackMessage {
    final ImageLoader loader;
    final Action action;
    private final Exception exception;

    CallbackMessage(ImageLoader loader, Action action, Exception exception) {
        this.loader = loader;
        this.action = action;
        this.exception = exception;
    }

    public boolean hasException() { return exception != null; }
    public Exception getException() { return exception; }
}
