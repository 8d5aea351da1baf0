/*
 * Defines the modifier element that places an empty DynatraceUIANode in a layout. An optional
 * custom id and custom name live on the element itself, not on the node it creates.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal open class DTUserInteractionsModifier() : ModifierNodeElement<DynatraceUIANode>() {

    var customId: String? = null
    var customName: String? = null

    override fun create(): DynatraceUIANode {
        return DynatraceUIANode()
    }

    override fun update(node: DynatraceUIANode) {
    }

    /**
     * Both nullable fields must match, so two elements with neither value set compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is DTUserInteractionsModifier && customId == other.customId && customName == other.customName
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (customId?.hashCode() ?: 0)
        result = 31 * result + (customName?.hashCode() ?: 0)
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTUserInteractionsModifier"
    }
}
