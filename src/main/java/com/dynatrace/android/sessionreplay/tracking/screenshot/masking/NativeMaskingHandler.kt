/*
 * Masks a native view tree by asking the provider for its masked areas and painting them onto the
 * canvas. The canvas is left untouched when no areas are found.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

internal class NativeMaskingHandler(private val maskingAreasProvider: NativeMaskingAreasProvider) :
    MaskingHandler<View>() {
    override fun mask(
        view: View,
        canvas: Canvas,
        bitmap: Bitmap?,
    ) {
        maskingAreasProvider.getMaskedAreas(view, bitmap).let { maskedAreas ->
            if (maskedAreas.isNotEmpty()) {
                canvas.mask(maskedAreas)
            }
        }
    }
}
