/*
 * Compose modifier element that creates a DTCompoundNode and remembers the node it last created or
 * was handed in update. That node's id can then be read through DTCompoundBaseModifier, together
 * with the fixed role and animation duration.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

import java.util.Objects

@Suppress("LongParameterList")
internal class DTCompoundModifier(
    private val roleValue: Int,
    override val animationDuration: Int = 100,
) : ModifierNodeElement<DTCompoundNode>(), DTCompoundBaseModifier {
    /**
     * Null until create or update runs; after that it tracks the most recent node Compose gave
     * this element.
     */
    var compoundNode: DTCompoundNode? = null
    var compoundValue = false

    override fun create(): DTCompoundNode =
        DTCompoundNode().also {
            compoundNode = it
        }

    override fun update(node: DTCompoundNode) {
        compoundNode = node
    }

    /**
     * Equality depends only on the tracked node, so elements with different roles but the same
     * node compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DTCompoundModifier) return false
        return compoundNode == other.compoundNode
    }

    /**
     * Yields -1 before any node exists; generated node ids have the sign bit cleared, so -1 does
     * not clash with them.
     */
    override val id: Long
        get() = compoundNode?.nodeId ?: -1L

    override val role: Int
        get() = roleValue

    override val value: Boolean
        get() = compoundValue

    override fun hashCode(): Int = Objects.hash(compoundNode, roleValue)

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }
}
