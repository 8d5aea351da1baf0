// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): merging one event's attributes into another's.
package com.dynatrace.agent.events.enrichment

import org.json.JSONObject

/** Copies each attribute of otherAttributes into this object (replacing one of the same key), less the ignored keys. */
fun JSONObject.putAllAttributesOf(otherAttributes: JSONObject, ignoredAttrKeys: List<String> = emptyList()): JSONObject {
    otherAttributes.keys().forEach { key -> if (key !in ignoredAttrKeys) put(key, otherAttributes.get(key)) }
    return this
}
