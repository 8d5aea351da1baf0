/*
 * Compose modifier element that attaches a DynatraceMaskingNode to the layout it modifies. All
 * instances are equal with a constant hash, so recomposition keeps the existing node and update
 * has nothing to change.
 */
package com.dynatrace.agent.compose.api

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class DTMaskingModifier : ModifierNodeElement<DynatraceMaskingNode>() {
    override fun update(node: DynatraceMaskingNode) {}

    override fun create(): DynatraceMaskingNode = DynatraceMaskingNode()

    override fun equals(other: Any?) = other is DTMaskingModifier
    override fun hashCode() = 0

    override fun InspectorInfo.inspectableProperties() {
        name = "DTMaskingModifier"
    }
}
