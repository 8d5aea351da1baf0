package com.dynatrace.android.sessionreplay.model

import java.io.Serializable

/**
 * Data class representing metadata for UI elements.
 *
 * @property height The height of the UI element.
 * @property width The width of the UI element.
 * @property positionX The x-coordinate of the UI element.
 * @property positionY The y-coordinate of the UI element.
 * @property isMasked Whether the UI element is masked or not.
 * @property maskColor The color used for masking, if applicable.
 */
data class UIMetadata(
    val height: Int,
    val width: Int,
    val positionX: Int,
    val positionY: Int,
    val isMasked: Boolean,
    val maskColor: String? = null,
) : Serializable {
    /**
     * The maskColor field is left out of the string entirely when it is null, so an unmasked
     * element prints five fields instead of a trailing "maskColor=null".
     */
    override fun toString(): String =
        if (maskColor != null) {
            "UIMetadata(height=$height, width=$width, positionX=$positionX, positionY=$positionY, isMasked=$isMasked, maskColor=$maskColor)"
        } else {
            "UIMetadata(height=$height, width=$width, positionX=$positionX, positionY=$positionY, isMasked=$isMasked)"
        }
}
