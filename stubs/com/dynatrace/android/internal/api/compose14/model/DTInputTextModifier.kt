// Stand-in for the agent's Compose text input modifier, which the tree's compose14 input handler names but lacks,
// in the form of the tree's compose15 one: it keeps the layout node of a text field.
package com.dynatrace.android.internal.api.compose14.model
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects

/**
 * Holds the node so its layoutInfo can be read.
 */
public class DTInputTextModifier : ModifierNodeElement<DTLayoutInfoNode>() {
    var compoundNode: DTLayoutInfoNode? = null

    override fun create(): DTLayoutInfoNode = DTLayoutInfoNode().also { compoundNode = it }

    override fun update(node: DTLayoutInfoNode) {
        compoundNode = node
    }

    /**
     * Hash and equality depend only on the held node.
     */
    override fun hashCode(): Int = Objects.hash(compoundNode)

    override fun equals(other: Any?): Boolean {
        return other is DTInputTextModifier && compoundNode == other.compoundNode
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTInputTextModifier"
        properties["compoundNode"] = compoundNode
    }
}
