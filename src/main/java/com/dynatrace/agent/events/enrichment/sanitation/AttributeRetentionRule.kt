package com.dynatrace.agent.events.enrichment.sanitation

/**
 * Defines rules to determine if an attribute should be retained
 */
internal fun interface AttributeRetentionRule {

    /**
     * Identifies attributes to retain or drop
     *
     * @param attribute The attribute to check
     * @return A boolean indicating whether the attribute should be kept (true) or dropped (false)
     */
    fun shouldKeep(attribute: JsonAttribute): Boolean
}
