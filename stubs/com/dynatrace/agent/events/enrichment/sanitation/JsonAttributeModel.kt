// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): one attribute of an event's JSON, as the sanitizers
// and retention rules see it.
package com.dynatrace.agent.events.enrichment.sanitation

internal data class JsonAttribute(val key: String, val value: Any?)
