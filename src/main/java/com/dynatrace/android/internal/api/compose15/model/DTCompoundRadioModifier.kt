/*
 * Compose modifier element for radio-style compounds that keeps one logical node across
 * recompositions. When Compose passes a different node to update, the previous node's value and id
 * are moved onto it and the id change is reported, so the compound keeps its identity. The id and
 * value getters create a node on demand. setCompoundValue and setOnUpdate act on whichever node is
 * recorded.
 */
package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import java.util.Objects

internal class DTCompoundRadioModifier(private val roleValue: Int, override val animationDuration: Int = 100) : ModifierNodeElement<DTCompoundRadioNode>(), DTCompoundBaseModifier {
    var compoundNode: DTCompoundRadioNode? = null

    /**
     * Reuses the recorded node when one is present; create itself does not record the node.
     */
    override fun create(): DTCompoundRadioNode = compoundNode ?: DTCompoundRadioNode()

    override fun update(node: DTCompoundRadioNode) {
        compoundNode?.let { previousNode ->
            InstrumentorComposeApi.onCompoundIdUpdate(node.nodeId, previousNode.nodeId)
            node.compoundValue = previousNode.compoundValue
            node.nodeId = previousNode.nodeId
        }
        compoundNode = node
        // Runs the passed node's own callback; onUpdate is not copied from the previous node.
        node.onUpdate()
    }

    override fun hashCode(): Int = Objects.hash(compoundNode, roleValue)

    override fun equals(other: Any?): Boolean {
        return other is DTCompoundRadioModifier && compoundNode == other.compoundNode
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundRadioModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }

    fun setCompoundValue(value: Boolean) {
        compoundNode?.compoundValue = value
    }

    override val id: Long
        get() {
            // Reading id or value records a new node if none exists. Both setters do nothing while
            // compoundNode is null.
            compoundNode = create()
            return compoundNode?.nodeId ?: -1
        }
    override val role: Int
        get() = roleValue
    override val value: Boolean
        get() {
            compoundNode = create()
            return compoundNode?.compoundValue ?: false
        }

    fun setOnUpdate(onUpdate: () -> Unit) {
        compoundNode?.onUpdate = onUpdate
    }
}
