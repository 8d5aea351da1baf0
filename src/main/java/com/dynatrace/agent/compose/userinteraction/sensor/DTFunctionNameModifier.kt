/*
 * Carries a function name string into the modifier chain as an element that creates a
 * DynatraceFunctionNameNode holding it.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class DTFunctionNameModifier(var text: String) : ModifierNodeElement<DynatraceFunctionNameNode>() {
    override fun create(): DynatraceFunctionNameNode {
        return DynatraceFunctionNameNode(text)
    }

    override fun update(node: DynatraceFunctionNameNode) {
    }

    override fun equals(other: Any?): Boolean {
        return other is DTFunctionNameModifier && text == other.text
    }

    /**
     * Starts from 17 and mixes in the text's hash, giving 527 plus that hash, so equal texts hash
     * equally as equals requires.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + text.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "DTFunctionNameModifier"
    }
}
