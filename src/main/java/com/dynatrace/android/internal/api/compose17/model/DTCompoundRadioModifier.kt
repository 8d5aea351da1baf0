/*
 * Compose modifier element for radio-style compounds that reuses one DTCompoundRadioNode across
 * create calls. When update receives a different node, the element carries the old node's id and
 * value onto it. The id and value getters create the node on demand, and the two setters write
 * through to the current node.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

import java.util.Objects

@Suppress("LongParameterList")
internal class DTCompoundRadioModifier(
    private val roleValue: Int,
    override val animationDuration: Int = 100,
) : ModifierNodeElement<DTCompoundRadioNode>(), DTCompoundBaseModifier {
    var compoundNode: DTCompoundRadioNode? = null

    override fun create(): DTCompoundRadioNode {
        // Returns the tracked node if one exists, so repeated calls from the getters keep the same
        // node and id.
        return compoundNode ?: DTCompoundRadioNode()
    }

    override fun update(node: DTCompoundRadioNode) {
        // A previous node exists: the id change is reported with the new id first and the old id
        // second, then the old id and value are copied over so identity survives the replacement.
        compoundNode?.let {
            InstrumentorComposeApi.onCompoundIdUpdate(node.nodeId, it.nodeId)
            node.compoundValue = it.compoundValue
            node.nodeId = it.nodeId
        }
        compoundNode = node
        // Runs the callback held by the incoming node once it has become the current node.
        node.onUpdate()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DTCompoundRadioModifier) return false
        return compoundNode == other.compoundNode
    }

    override val id: Long
        get() {
            // Force a node creation if the node is not already created.
            compoundNode = create()
            return compoundNode?.nodeId ?: -1L
        }

    override val role: Int
        get() = roleValue

    override val value: Boolean
        get() {
            // Force a node creation if the node is not already created.
            compoundNode = create()
            return compoundNode?.compoundValue ?: false
        }

    override fun hashCode(): Int = Objects.hash(compoundNode, roleValue)

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundRadioModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }

    /**
     * Both setters do nothing while no node has been created yet.
     */
    fun setCompoundValue(value: Boolean) {
        compoundNode?.compoundValue = value
    }

    fun setOnUpdate(onUpdate: () -> Unit) {
        compoundNode?.onUpdate = onUpdate
    }
}
