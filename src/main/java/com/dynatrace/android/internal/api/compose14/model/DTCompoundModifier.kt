/*
 * Modifier element that records the DTCompoundNode that Compose creates or updates. It exposes
 * that node's id together with a role and a boolean value held by the modifier itself.
 */
package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import java.util.Objects

/**
 * Dynatrace Compound Node Modifier for ModifierNodeElement.
 *
 * A Modifier Node Element that creates and keeps track of the [DTCompoundNode] attached
 * to the composable it is applied to.
 */
public class DTCompoundModifier(
    private val roleValue: Int,
    override val animationDuration: Int = 100
) : ModifierNodeElement<DTCompoundNode>(), DTCompoundBaseModifier {

    public var compoundNode: DTCompoundNode? = null

    public var compoundValue: Boolean = false

    override fun create(): DTCompoundNode {
        val node = DTCompoundNode()
        compoundNode = node
        return node
    }

    override fun update(node: DTCompoundNode) {
        compoundNode = node
    }

    /**
     * Equality rests only on the referenced node, so two instances that have no node yet compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DTCompoundModifier) return false
        return compoundNode == other.compoundNode
    }

    /**
     * Stays -1 until create or update has supplied a node.
     */
    override val id: Long
        get() = compoundNode?.nodeId ?: -1L

    override val role: Int
        get() = roleValue

    /**
     * Comes from compoundValue on this modifier, not from the node.
     */
    override val value: Boolean
        get() = compoundValue

    override fun hashCode(): Int = Objects.hash(compoundNode, roleValue)

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }
}
