package com.dynatrace.agent.compose.userinteraction.model

import android.graphics.Rect

/**
 * Represents information about a Compose element involved in a user interaction.
 *
 * @param area The area of the element on the screen.
 * @param path The path of the element in the Compose hierarchy.
 * @param label The label associated with the element.
 * @param isClickable Indicates whether the element is clickable.
 * @param clazz The class name of the element.
 */
internal data class ComposeElementInfo(
    val area: Rect,
    val path: String,
    val label: Label,
    val isClickable: Boolean,
    val clazz: String
)
