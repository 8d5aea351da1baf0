package com.dynatrace.agent.events.enrichment.sanitation

import com.dynatrace.agent.events.enrichment.sanitizedDeepCopy
import org.json.JSONObject

/**
 * Cleans a given JSONObject and returns it, along with any attributes that were dropped
 * from this process
 *
 * @receiver A JSONObject to be cleaned
 * @return A SanitationContext containing the cleaned JSONObject, as well as any attributes dropped in the process
 */
internal fun JSONObject.sanitizeRumEvent(): SanitationContext {
    // Order of sanitizers follows the array; removeAllAttributes runs first, so later rules only
    // check attributes from the allowed set or the event properties namespace.
    val sanitationContext = this.sanitizedDeepCopy(
        arrayOf(
            removeAllAttributes(
                allowedExceptions = arrayOf(
                    fieldsAllowedInGenerationApi,
                    eventPropertiesNamespace,
                ),
            ),
            removeAttributeWithExceedingKeySize,
            removeAttributesWithInvalidKeys,
            removeNestedJsonObjectAndArrays,
            trimTooLongStringValues(),
        ),
    ).trimFields("event_properties.")

    // Add a metadata field if any attributes were dropped.
    if (sanitationContext.droppedAttributes.isNotEmpty()) {
        // Flags are added after sanitizing, so they are never dropped or trimmed by the rules
        // above.
        sanitationContext.sanitizedJson.put("dt.support.api.has_dropped_properties", true)
    }
    // Tracked separately from the general flag, so an event can carry either flag, both or
    // neither.
    if (sanitationContext.droppedCustomAttributes.isNotEmpty()) {
        sanitationContext.sanitizedJson.put("dt.support.api.has_dropped_custom_properties", true)
    }

    return sanitationContext
}

/**
 * Cleans a given JSONObject and returns it, along with any attributes that were dropped
 * from this process
 *
 * @receiver A JSONObject to be cleaned
 * @return A SanitationContext containing the cleaned JSONObject, as well as any attributes dropped in the process
 */
internal fun JSONObject.sanitizeSessionProperties(): SanitationContext {
    // Same pipeline as for RUM events, but the session properties namespace is the allowed
    // exception and its prefix is trimmed.
    val sanitationContext = this.sanitizedDeepCopy(
        arrayOf(
            removeAllAttributes(
                allowedExceptions = arrayOf(
                    fieldsAllowedInGenerationApi,
                    sessionPropertiesNamespace,
                ),
            ),
            removeAttributeWithExceedingKeySize,
            removeAttributesWithInvalidKeys,
            removeNestedJsonObjectAndArrays,
            trimTooLongStringValues(),
        ),
    ).trimFields("session_properties.")

    // Add a metadata field if any attributes were dropped.
    if (sanitationContext.droppedAttributes.isNotEmpty()) {
        sanitationContext.sanitizedJson.put("dt.support.api.has_dropped_properties", true)
    }
    if (sanitationContext.droppedCustomAttributes.isNotEmpty()) {
        sanitationContext.sanitizedJson.put("dt.support.api.has_dropped_custom_properties", true)
    }

    return sanitationContext
}
