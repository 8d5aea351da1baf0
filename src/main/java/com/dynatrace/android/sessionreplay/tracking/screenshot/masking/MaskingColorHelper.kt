/*
 * Picks the fill color used to paint over a masked view. For buttons it works by background
 * drawable type. A solid color is used directly. Bitmaps and gradient or vector shapes give a
 * Palette muted color. State lists and layer lists recurse into the current or first visible
 * layer. Anything else falls back to the text color. Sampling from a screenshot first clamps the
 * region to the bitmap, reuses the bitmap itself when the region covers all of it, and recycles
 * only the copies it made itself.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.VectorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.palette.graphics.Palette

object MaskingColorHelper {

    /**
     * Returns null when the clamped region is empty, for example when the bounds lie fully outside
     * the bitmap. Returns the input bitmap when the region covers all of it, and otherwise returns
     * a new bitmap owned by the caller.
     */
    private fun crop(
        bitmap: Bitmap,
        bounds: Rect,
    ): Bitmap? {

        // Example: bounds (-10, 5, 120, 50) on a 100x40 bitmap become (0, 5, 100, 40), giving
        // width 100 and height 35.
        val safeBounds = getSafeRect(bounds, bitmap)
        val width = safeBounds.width()
        val height = safeBounds.height()

        return if (width > 0 && height > 0) {
            // Handing back the same instance lets getBitmapDominantColor tell it apart from a
            // copy, so it does not recycle it.
            if (!isSameSize(bitmap, safeBounds)) {
                Bitmap.createBitmap(bitmap, safeBounds.left, safeBounds.top, width, height)
            } else {
                bitmap
            }
        } else {
            null
        }
    }

    /**
     * Black is returned when Palette finds no muted swatch in the bitmap.
     */
    private fun getColorFromBitmapDrawable(drawable: BitmapDrawable): Int {
        val palette = Palette.from(drawable.bitmap).generate()
        return palette.getMutedColor(Color.BLACK)
    }

    /**
     * A null drawable matches none of the type checks and so gets the button's text color. Null is
     * returned only for a gradient or vector shape, possibly nested, when there is no bitmap or
     * bounds to sample.
     */
    private fun getDrawableColor(
        drawable: Drawable?,
        button: Button,
        bitmap: Bitmap? = null,
        bounds: Rect? = null,
    ): Int? {
        return when (drawable) {
            is GradientDrawable, is VectorDrawable -> {
                // Gradient and vector shapes are colored from the screenshot pixels inside the
                // bounds, because the drawable itself does not hold one color.
                return (bitmap to bounds).let { (bitmap, bounds) ->
                    if (bitmap != null && bounds != null) getBitmapDominantColor(bitmap, bounds) else return@let null
                }
            }
            is ColorDrawable -> drawable.color
            is BitmapDrawable -> {
                getColorFromBitmapDrawable(drawable)
            }
            is StateListDrawable -> getDrawableColor(drawable.current, button, bitmap, bounds)
            is LayerDrawable -> getLayerDrawableColor(drawable, button, bitmap, bounds)
            else -> {
                button.currentTextColor
            }
        }
    }

    /**
     * The lowest-index visible layer decides the color, and LayerDrawable draws that layer first.
     * With no layers, or none visible, the text color is used.
     */
    private fun getLayerDrawableColor(
        layerDrawable: LayerDrawable,
        button: Button,
        bitmap: Bitmap?,
        bounds: Rect?,
    ): Int? {
        val numLayers = layerDrawable.numberOfLayers
        for (i in 0 until numLayers) {
            val layer = layerDrawable.getDrawable(i)
            if (layer.isVisible) {
                return getDrawableColor(layer, button, bitmap, bounds)
            }
        }
        return button.currentTextColor
    }

    private fun getSafeRect(bounds: Rect, bitmap: Bitmap) =
        Rect(
            bounds.left.coerceAtLeast(0),
            bounds.top.coerceAtLeast(0),
            bounds.right.coerceAtMost(bitmap.width),
            bounds.bottom.coerceAtMost(bitmap.height),
        )

    /**
     * True only when the region starts at the origin and matches the bitmap's width and height,
     * meaning cropping would copy the whole image.
     */
    private fun isSameSize(
        bitmap: Bitmap,
        bounds: Rect,
    ) = (bounds.width() == bitmap.width) &&
        (
            bounds.height() ==
                bitmap.height
            ) &&
        (
            bounds.left ==
                0
            ) &&
        (bounds.top ==
            0)

    internal fun getBitmapDominantColor(
        bitmap: Bitmap,
        rect: Rect,
    ): Int {
        return crop(bitmap, rect)?.let { croppedBitmap ->
            try {
                val palette = Palette.from(croppedBitmap).generate()
                palette.getMutedColor(Color.BLACK)
            } finally {
                // Only a crop made here is recycled, because recycling the caller's screenshot
                // would break any later drawing with it.
                if (croppedBitmap != bitmap) {
                    croppedBitmap.recycle()
                }
            }
        } ?: Color.BLACK
    }

    internal fun getButtonColor(
        button: Button,
        bitmap: Bitmap,
        rect: Rect,
    ): Int? {
        return getDrawableColor(button.background, button, bitmap, rect)
    }

    /**
     * Buttons are resolved without a screenshot, so a gradient or vector background yields null
     * here. Views that are neither buttons nor text views also give null.
     */
    internal fun getViewColor(view: View) =
        when (view) {
            is Button -> getDrawableColor(view.background, view)
            is TextView -> view.currentTextColor
            else -> null
        }

    /**
     * Forces full opacity, for example 0x80FF0000 becomes 0xFFFF0000.
     */
    internal fun removeAlpha(color: Int): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.rgb(red, green, blue)
    }
}
