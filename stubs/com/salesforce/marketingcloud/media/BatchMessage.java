// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): a finished request, handed to the main thread.
package com.salesforce.marketingcloud.media;

import java.util.List;

public class BatchMessage {
    final ImageLoader loader;
    private final Action action;
    private final List<Action> actions;
    private final RequestHandler.RequestResult result;
    private final Exception exception;

    BatchMessage(ImageLoader loader, Action action, List<Action> actions, RequestHandler.RequestResult result,
                 Exception exception) {
        this.loader = loader;
        this.action = action;
        this.actions = actions;
        this.result = result;
        this.exception = exception;
    }

    public Action getAction() { return action; }
    public List<Action> getActions() { return actions; }
    public RequestHandler.RequestResult getResult() { return result; }
    public Exception getException() { return exception; }
}
