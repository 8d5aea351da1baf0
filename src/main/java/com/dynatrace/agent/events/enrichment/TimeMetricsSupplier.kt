/*
 * Turns a TimeMetrics into two attributes, start_time and duration, each time supply is called.
 */
package com.dynatrace.agent.events.enrichment

internal class TimeMetricsSupplier(val metrics: TimeMetrics) : AttributeSupplier {

    override fun supply(): List<EnrichmentAttribute> {
        return buildList {
            addAttribute("start_time", metrics.startTime)
            // Whole milliseconds truncate any fraction, so 1.9 ms is sent as 1.
            addAttribute("duration", metrics.duration.inWholeMilliseconds)
        }
    }
}
