/*
 * Computes the crop inside a view's bitmap that matches its visible part, clamped to both bitmaps.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.graphics.Rect

import kotlin.math.max
import kotlin.math.min

data class BitmapSize(val x: Int, val y: Int, val width: Int, val height: Int) {

    companion object {
        fun from(visibleRect: Rect, viewRect: Rect, finalPartialBitmap: Bitmap, viewBitmap:Bitmap):BitmapSize{
            // Offset of the visible area inside the view, never negative: left 120 against 100
            // gives x 20.
            val x = max(0, (visibleRect.left - viewRect.left))
            val finalWidth = min(finalPartialBitmap.width, (visibleRect.right - visibleRect.left))

            val y = max(0, (visibleRect.top - viewRect.top))
            val finalHeight = min(finalPartialBitmap.height, (visibleRect.bottom - visibleRect.top))
            // Clamped so y+height and x+width fit viewBitmap: width 100, x 20, finalWidth 90 gives
            // 80.
            val sizeProposedHeight = min(viewBitmap.height - y, finalHeight)
            val finalProposedWidth = min(viewBitmap.width - x, finalWidth)
            return BitmapSize(x,y, finalProposedWidth, sizeProposedHeight)
        }
    }
}
