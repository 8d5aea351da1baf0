@file:JvmName("MaskedAreaKt")

package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.ImageView

/**
 * Order of attempts: the view's own color, then for ImageView the bitmap pixels within rect, then
 * for Button its button color; a null view or any other failure leaves black.
 */
internal fun Bitmap.getDominantColor(view: View?, rect: Rect): Int {
    var dominantColor = MaskedArea.DEFAULT_COLOR
    if (view != null) {
        // try to get view color
        val viewColor = MaskingColorHelper.getViewColor(view)
        if (viewColor != null) {
            // return the view color
            dominantColor = MaskingColorHelper.removeAlpha(viewColor)
        } else {
            // in some cases the view color cannot be retrieved directly (e.g. ImageView or Button)
            // this is why we try different approaches
            when (view) {
                is ImageView -> {
                    // use the dominant color of the view's area in the bitmap
                    dominantColor = MaskingColorHelper.removeAlpha(MaskingColorHelper.getBitmapDominantColor(this, rect))
                }
                is Button -> {
                    // try to get Button color
                    MaskingColorHelper.getButtonColor(view, this, rect)?.let {
                        dominantColor = MaskingColorHelper.removeAlpha(it)
                    }
                }
            }
        }
    }
    return dominantColor
}
