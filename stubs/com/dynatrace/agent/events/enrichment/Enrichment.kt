// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): what enriches a recorded event: suppliers of
// attributes (key and value), and the contexts an event is built in.
package com.dynatrace.agent.events.enrichment

data class EnrichmentAttribute(val key: String, val value: Any)

internal fun interface AttributeSupplier {
    fun supply(): List<EnrichmentAttribute>
}

internal fun MutableList<EnrichmentAttribute>.addAttribute(key: String, value: Any) {
    add(EnrichmentAttribute(key, value))
}

internal fun MutableList<EnrichmentAttribute>.addAttributeIfValueNotNull(key: String, value: Any?) {
    if (value != null) addAttribute(key, value)
}

/** The context an event is built in (a web request's, ...). */
internal abstract class EnrichmentContext
