/*
 * Compose modifier element that creates a DTCompoundNode and keeps a reference to the node it last
 * created or received in update. That node's nodeId is exposed as the compound id, or -1 before
 * any node exists. Role and animation duration come from the constructor. The reported value is
 * the compoundValue field on the element itself, not on the node.
 */
package com.dynatrace.android.internal.api.compose15.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects

internal class DTCompoundModifier(private val roleValue: Int, override val animationDuration: Int = 100) : ModifierNodeElement<DTCompoundNode>(), DTCompoundBaseModifier {
    var compoundNode: DTCompoundNode? = null
    var compoundValue: Boolean = false

    override fun create(): DTCompoundNode = DTCompoundNode().also { compoundNode = it }

    override fun update(node: DTCompoundNode) {
        compoundNode = node
    }

    override fun hashCode(): Int = Objects.hash(compoundNode, roleValue)

    /**
     * Equality looks only at the recorded node, not at roleValue.
     */
    override fun equals(other: Any?): Boolean {
        return other is DTCompoundModifier && compoundNode == other.compoundNode
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }

    override val id: Long
        get() {
            return compoundNode?.nodeId ?: -1
        }
    override val role: Int
        get() = roleValue
    override val value: Boolean
        get() {
            return compoundValue
        }
}
