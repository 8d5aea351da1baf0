/*
 * Wraps a text value in a Compose modifier element whose node, a DynatraceBasicTextNode, is built
 * from that text. Equality and hash depend only on the text, so Compose treats two elements with
 * the same text as interchangeable.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.AnnotatedString

internal class DTBasicTextModifier(var text: String) : ModifierNodeElement<DynatraceBasicTextNode>() {
    override fun create(): DynatraceBasicTextNode {
        return DynatraceBasicTextNode(text)
    }

    override fun update(node: DynatraceBasicTextNode) {
    }

    override fun equals(other: Any?): Boolean {
        return other is DTBasicTextModifier && text == other.text
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + text.hashCode()
        return result
    }

    /**
     * Keeps only the plain characters of the annotated string, not its spans.
     */
    internal constructor(annotatedString: AnnotatedString) : this(annotatedString.text)

    override fun InspectorInfo.inspectableProperties() {
        name = "DTBasicTextModifier"
    }
}
