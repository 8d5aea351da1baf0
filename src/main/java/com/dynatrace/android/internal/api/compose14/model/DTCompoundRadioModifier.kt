package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import java.util.Objects

/**
 * Dynatrace Compound Modifier for radio button and selectable components in Jetpack Compose.
 *
 * This class extends [ModifierNodeElement] to provide compound support for selectable
 * UI elements that have a boolean state (selected/not selected).
 *
 * @param roleValue Represents the specific role of the compound element
 * @param animationDuration The duration of the selection animation (default: 100).
 */
public class DTCompoundRadioModifier(
    private val roleValue: Int,
    override val animationDuration: Int = 100
) : ModifierNodeElement<DTCompoundRadioNode>(), DTCompoundBaseModifier {

    public var compoundNode: DTCompoundRadioNode? = null

    /**
     * An existing node is reused, so repeated calls do not create new nodes or new ids.
     */
    override fun create(): DTCompoundRadioNode = compoundNode ?: DTCompoundRadioNode()

    /**
     * When a previous node exists, the new node takes over its id and value, so the compound
     * identity survives recomposition. onUpdate runs only when the value changed, or when there
     * was no previous node.
     */
    override fun update(node: DTCompoundRadioNode) {
        var shouldRedraw = true
        compoundNode?.let { compound ->
            InstrumentorComposeApi.onCompoundIdUpdate(node.nodeId, compound.nodeId)
            shouldRedraw = node.compoundValue != compound.compoundValue
            node.compoundValue = compound.compoundValue
            node.nodeId = compound.nodeId
        }
        compoundNode = node
        if (shouldRedraw) {
            node.onUpdate()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DTCompoundRadioModifier) return false
        return compoundNode == other.compoundNode
    }

    /**
     * The value is dropped silently while no node is attached.
     */
    public fun setCompoundValue(value: Boolean) {
        compoundNode?.compoundValue = value
    }

    public fun setOnUpdate(onUpdate: () -> Unit) {
        compoundNode?.onUpdate = onUpdate
    }

    /**
     * Reading the id attaches a node on first access, so the id is stable from then on instead of
     * being -1.
     */
    override val id: Long
        get() {
            compoundNode = create()
            return compoundNode?.nodeId ?: -1L
        }

    override val role: Int
        get() = roleValue

    /**
     * Reading the value attaches a node on first access as well, so a later setCompoundValue has a
     * node to write to.
     */
    override val value: Boolean
        get() {
            compoundNode = create()
            return compoundNode?.compoundValue ?: false
        }

    override fun hashCode(): Int = Objects.hash(compoundNode, roleValue)

    override fun InspectorInfo.inspectableProperties() {
        name = "DTCompoundRadioModifier"
        properties["roleValue"] = roleValue
        properties["compoundNode"] = compoundNode
    }
}
