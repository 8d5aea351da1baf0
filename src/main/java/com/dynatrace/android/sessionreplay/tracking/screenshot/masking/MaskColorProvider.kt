package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import com.dynatrace.android.sessionreplay.tracking.model.MaskedState
import com.dynatrace.android.sessionreplay.tracking.model.UIView

import java.util.Locale

/**
 * Determines what color to mask a view with, using the view's own color or,
 * if that is unavailable, the rendered pixels of its area.
 */
internal object MaskColorProvider {
    private const val DEFAULT_MASK_COLOR = "000000"
    private const val RGB_MASK = 0x00FFFFFF

    /**
     * Draws the root view into a bitmap and takes the dominant color of the masked view's area.
     * Requires the root view to have a non-zero size; callers must check before calling this.
     *
     * Called via [post] on the view tree's UI thread, guaranteeing thread safety since
     * [rootView.draw] must always execute on the main thread.
     */
    private fun extractColorFromBitmap(rootView: View, maskedView: View): String {
        // getGlobalVisibleRect gives screen-relative coordinates, so the root's screen offset is
        // subtracted to index into the bitmap drawn from the root.
        val rootLocation = IntArray(2)
        rootView.getLocationOnScreen(rootLocation)

        val maskedViewRectInRoot = Rect()
        maskedView.getGlobalVisibleRect(maskedViewRectInRoot)
        maskedViewRectInRoot.offset(-rootLocation[0], -rootLocation[1])

        // Allocates a full-size ARGB_8888 bitmap per call (4 bytes per pixel); it is recycled in
        // finally so failed draws do not keep it alive.
        val fullBitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        var hex = DEFAULT_MASK_COLOR
        try {
            rootView.draw(Canvas(fullBitmap))
            hex = MaskingColorHelper.getBitmapDominantColor(fullBitmap, maskedViewRectInRoot)
                .let { MaskingColorHelper.removeAlpha(it) }
                .toRgbHex()
        } catch (e: Exception) {
            // return black mask color if anything goes wrong
        } finally {
            fullBitmap.recycle()
        }
        return hex
    }

    private fun getMaskColorFromView(rootView: View, maskedView: View): String {
        // A zero-sized root would make createBitmap throw, so this guard is what makes
        // extractColorFromBitmap's precondition hold.
        if (rootView.width <= 0 || rootView.height <= 0) return DEFAULT_MASK_COLOR
        return MaskingColorHelper.getViewColor(maskedView)?.let { MaskingColorHelper.removeAlpha(it) }
            ?.toRgbHex() ?: extractColorFromBitmap(rootView, maskedView)
    }

    /**
     * Drops the alpha byte and pads to six uppercase digits, e.g. 0xFF00FF80 becomes "00FF80";
     * Locale.US keeps digits ASCII.
     */
    private fun Int.toRgbHex(): String = String.format(Locale.US, "%06X", this and RGB_MASK)

    /**
     * Constructs the masked state for a view holder, extracting color if needed.
     * For unmasked views returns [MaskedState.Unmasked] immediately; for masked views
     * extracts color and returns [MaskedState.Masked].
     */
    fun createMaskedState(
        viewHolder: UIView,
        isMasked: Boolean,
        isColorMaskingEnabled: Boolean,
        onMaskedState: (MaskedState) -> Unit
    ) {
        if (!isMasked) {
            return onMaskedState(MaskedState.Unmasked)
        }
        getMaskColorForMaskedView(viewHolder, isColorMaskingEnabled) { color ->
            onMaskedState(MaskedState.Masked(color))
        }
    }

    /**
     * The callback fires synchronously for disabled color masking or a missing view, otherwise
     * later on the root's UI thread.
     */
    fun getMaskColorForMaskedView(viewHolder: UIView, isColorMaskingEnabled: Boolean, onMaskColor: (String) -> Unit) {
        if (!isColorMaskingEnabled) return onMaskColor(DEFAULT_MASK_COLOR)
        val view = viewHolder.view ?: return onMaskColor(DEFAULT_MASK_COLOR)
        val rootView = view.rootView
        rootView.post { onMaskColor(getMaskColorFromView(rootView, view)) }
    }
}
