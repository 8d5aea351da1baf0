package com.dynatrace.agent.events.enrichment.sanitation

import org.json.JSONObject

/**
 * States the JSONObject id sanitized and the attributes that were removed as part of that process
 */
internal class SanitationContext(
    val sanitizedJson: JSONObject,
    val droppedAttributes: List<JsonAttribute>,
    val droppedCustomAttributes: List<JsonAttribute>,
)
