/*
 * Compose modifier element that creates a DTLayoutInfoNode and records the node last created or
 * passed to update. The node's layoutInfo can then be reached through compoundNode.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

import java.util.Objects

internal class DTInputTextModifier : ModifierNodeElement<DTLayoutInfoNode>() {
    var compoundNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode =
        DTLayoutInfoNode().also {
            compoundNode = it
        }

    override fun update(node: DTLayoutInfoNode) {
        compoundNode = node
    }

    /**
     * Equality and the hash both rest solely on the tracked node.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DTInputTextModifier) return false
        return compoundNode == other.compoundNode
    }

    override fun hashCode(): Int = Objects.hash(compoundNode)

    override fun InspectorInfo.inspectableProperties() {
        name = "DTInputTextModifier"
        properties["compoundNode"] = compoundNode
    }
}
