// Stand-in for the agent's Compose table (lazy list) modifier, which the tree's compose17 handlers name but lack: it
// marks a list composable and keeps its current layout node, whose layoutInfo the table reload handler sets.
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects

internal class DTTableModifier : ModifierNodeElement<DTLayoutInfoNode>() {
    var currentNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode = DTLayoutInfoNode().also { currentNode = it }

    override fun update(node: DTLayoutInfoNode) {
        currentNode = node
    }

    override fun hashCode(): Int = Objects.hash(currentNode)

    override fun equals(other: Any?): Boolean = other is DTTableModifier && currentNode == other.currentNode

    override fun InspectorInfo.inspectableProperties() {
        name = "DTTableModifier"
        properties["currentNode"] = currentNode
    }
}
