package com.dynatrace.agent.events.enrichment.sanitation

/**
 * Applies all of the sanitizers to the JSON Attribute, and returns a sanitized attribute
 * If a sanitizer marks the attribute to be removed, it will stop and return null.
 *
 * @param sanitizers An array of sanitizers to be applied against the JsonAttribute in order
 * @return A sanitized JsonAttribute, if it was not removed, or null if it was to be removed
 */
internal fun JsonAttribute.applySanitizers(sanitizers: Array<AttributeSanitizer>): JsonAttribute? {
    // Each sanitizer gets the output of the previous one, so order matters: a transforming
    // sanitizer changes what later filters see.
    var jsonAttribute = this

    for (sanitizer in sanitizers) {
        // The first sanitizer that returns null ends the chain, and later sanitizers never see the
        // attribute.
        jsonAttribute = sanitizer.sanitize(jsonAttribute) ?: return null
    }

    return jsonAttribute
}
