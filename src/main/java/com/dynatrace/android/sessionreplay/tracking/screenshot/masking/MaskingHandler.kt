/*
 * Base for handlers that paint masks for one kind of view onto a canvas. Subclasses implement
 * mask, and the Canvas extension fills each MaskedArea's rectangle with its color, in list order.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

internal abstract class MaskingHandler<VIEW> {
    abstract fun mask(
        view: VIEW,
        canvas: Canvas,
        bitmap: Bitmap? = null,
    )

    fun Canvas.mask(allMaskedAreas: List<MaskedArea>) {
        allMaskedAreas.forEach { maskedArea ->
            val paint =
                Paint().apply {
                    style = Paint.Style.FILL
                    color = maskedArea.color
                }
            drawRect(maskedArea.rect, paint)
        }
    }
}
