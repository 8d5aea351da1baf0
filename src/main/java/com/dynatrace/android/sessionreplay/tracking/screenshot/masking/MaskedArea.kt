/*
 * Pairs a rectangle to cover with a fill color, which defaults to opaque black.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Color
import android.graphics.Rect

data class MaskedArea(
    val rect: Rect,
    val color: Int = DEFAULT_COLOR
) {
    companion object {
        const val DEFAULT_COLOR = Color.BLACK
    }
}
