/*
 * Rebuilds each incoming area from its rectangle alone, so every fill reverts to the default
 * color. It then delegates to the base mask only when at least one area exists.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Canvas

internal class ComposeMaskingHandler : MaskingHandler<List<MaskedArea>>() {
    override fun mask(maskedAreas: List<MaskedArea>, canvas: Canvas, bitmap: Bitmap?) {
        val maskedAreasInternal: List<MaskedArea> = maskedAreas.map { MaskedArea(it.rect) }
        if (maskedAreasInternal.isNotEmpty()) {
            this.mask(maskedAreasInternal, canvas)
        }
    }

}
