/*
 * Carries optional JSON fields and an exception flag as one kind of EnrichmentContext.
 */
package com.dynatrace.agent.events.enrichment

import org.json.JSONObject

internal data class WebContext(val fields: JSONObject?, val hasException: Boolean) : EnrichmentContext()
