/*
 * Builds W3C trace context headers by taking a given traceparent or generating one from random hex
 * IDs, parsing it, and deriving a tracestate from the parsed parent ID. It returns both as a
 * TraceContext, or null if parsing or tracestate calculation fails.
 */
package com.dynatrace.agent.events

import com.dynatrace.agent.api.TraceContext
import com.dynatrace.agent.util.HexGenerator
import com.dynatrace.android.agent.util.Utility

object HttpRequestHeaderProviderInternal {

    private fun generateTraceparentHeader(): String {

        val traceId = HexGenerator.generateRandomHex(16)
        val spanId = HexGenerator.generateRandomHex(8)

        val traceParent = combineTraceparentHeader(traceId, spanId)

        return traceParent
    }

    fun combineTraceparentHeader(traceId: String, spanId: String): String {
        // Format: version-traceId-spanId-flags
        val traceParent = "00-$traceId-$spanId-01"
        Utility.devLog("dtxWebRequestHeader", "Traceparent header is generated $traceParent")
        return traceParent
    }

    fun generateTraceContext(
        traceparent: String? = null, tracestate: String? = null
    ): TraceContext? {

        val traceParentHeader = traceparent ?: generateTraceparentHeader()

        // A generated header is parsed too, so even a self-built header that fails parsing yields
        // null.
        val parsedParent = TraceparentHeader.parse(traceParentHeader)
        if (parsedParent == null) {
            Utility.devLog("dtxWebRequestHeader", "Traceparent header is invalid, returning null context")
            return null
        }

        val traceStateHeader =
            TracestateHeader.calculateTracestateHeader(tracestate, parsedParent.parentId)
                ?: run {
                    Utility.devLog(
                        "dtxWebRequestHeader",
                        "Tracestate header cannot be generated, returning null context"
                    )
                    return null
                }

        // It returns the parsed header's toString() rather than the input string, so the
        // traceparent takes whatever form TraceparentHeader renders.
        return TraceContext(parsedParent.toString(), traceStateHeader)
    }
}
