/*
 * Maps a ViewContext to view attributes each time supply is called.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.view.ViewContext

internal class ViewContextSupplier(private val viewContext: ViewContext) : AttributeSupplier {
    override fun supply(): List<EnrichmentAttribute> {
        return buildList {
            // The id goes through plain addAttribute, unlike the two names below.
            addAttribute("view.instance_id", viewContext.id)
            // Both name attributes go through addAttributeIfValueNotNull.
            addAttributeIfValueNotNull("view.detected_name", viewContext.detectedName)
            addAttributeIfValueNotNull("view.name", viewContext.name)
        }
    }
}
