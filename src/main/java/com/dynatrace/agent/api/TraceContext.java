/*
 * Immutable pair of traceparent and tracestate strings, set once in the constructor and returned
 * unchanged by the getters.
 */
package com.dynatrace.agent.api;

public class TraceContext {

    private final String traceparent;
    private final String tracestate;

    /**
     * Arguments are not checked, so null values are stored and later returned as given.
     */
    public TraceContext(String traceparent, String tracestate) {
        this.traceparent = traceparent;
        this.tracestate = tracestate;
    }

    public String getTraceparent() {
        return traceparent;
    }

    public String getTracestate() {
        return tracestate;
    }
}
