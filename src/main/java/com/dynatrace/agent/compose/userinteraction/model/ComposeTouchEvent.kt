package com.dynatrace.agent.compose.userinteraction.model

/**
 * Represents a touch event that occurred on a Compose element.
 *
 * @param hitElementInfo The information about the element that was hit by the touch event.
 * @param overlappedElementsInfo The information about the overlapped elements.
 */
internal data class ComposeTouchEvent(
    val hitElementInfo: ComposeElementInfo,
    val overlappedElementsInfo: List<ComposeElementInfo>
)
