// Stand-in for the agent's Compose scroll modifier, which the tree's compose14 handlers name but lack: it marks a
// scrollable composable and keeps the layout node it created, whose layoutInfo the scroll handler reads and sets.
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects

public class DTScrollModifier : ModifierNodeElement<DTLayoutInfoNode>() {
    var referenceNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode = DTLayoutInfoNode().also { referenceNode = it }

    override fun update(node: DTLayoutInfoNode) {
        referenceNode = node
    }

    override fun hashCode(): Int = Objects.hash(referenceNode)

    override fun equals(other: Any?): Boolean = other is DTScrollModifier && referenceNode == other.referenceNode

    override fun InspectorInfo.inspectableProperties() {
        name = "DTScrollModifier"
        properties["referenceNode"] = referenceNode
    }
}
