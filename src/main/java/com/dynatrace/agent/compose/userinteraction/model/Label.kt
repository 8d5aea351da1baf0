package com.dynatrace.agent.compose.userinteraction.model

/**
 * Represents a label of a Compose element.
 *
 * @property value The value of the label.
 * @property origin The origin of the label.
 */
internal data class Label(
    val value: String,
    val origin: Origin,
) {
    /**
     * Where a label's value came from: element text, a masked replacement, or the component
     * itself.
     */
    enum class Origin {
        TEXT,
        MASKED,
        COMPONENT,
    }
}
