package com.dynatrace.agent.events.enrichment.sanitation

/**
 * Represents types able to sanitize JSON attributes
 */
internal fun interface AttributeSanitizer {

    /**
     * Sanitizes a given JSON attribute according to the defined rules
     * Rule could transform the attribute or simply filter
     *
     * @param jsonAttribute A JsonAttribute to be sanitized
     * @return A JsonAttribute if the input is to be kept or null if it should be dropped
     */
    fun sanitize(jsonAttribute: JsonAttribute): JsonAttribute?
}
