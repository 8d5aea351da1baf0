/*
 * Captures a Compose container's window with PixelCopy and paints the capture's masked areas over
 * the full window bitmap. It then cuts out the view's own bounds and hands the result, or null, to
 * the caller's callback. takeScreenshot snapshots the masked areas at call time and posts the
 * capture to the view's queue, and the PixelCopy callback runs on the main looper. There it stores
 * the snapshot in composeMaskedAreas, which mask() reads, so the field must be set before mask()
 * runs.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.annotation.RequiresApi
import androidx.core.graphics.createBitmap
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugBitmapHelper
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugOverlay
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskingHandler

/**
 * PixelCopy.request with a Window as its source needs API 26.
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class PixelCopyComposeScreenshotHandler(
    private val composeMaskingHandler: MaskingHandler<List<MaskedArea>>,
) {

    /**
     * Set from each capture's own snapshot in the PixelCopy callback, just before masking.
     */
    private var composeMaskedAreas: List<MaskedArea> = listOf()

    private fun drawPartialBitmapUnCropped(
        rootBitmap: Bitmap,
        viewMetadata: ViewMetadata
    ): Bitmap? {
        // calculateBoundsInScreen turns the metadata position and size into a start offset and a
        // length along each axis of the window bitmap.
        val (x, width) = calculateBoundsInScreen(viewMetadata.positionX, viewMetadata.viewWidth, rootBitmap.width)
        val (y, height) = calculateBoundsInScreen(viewMetadata.positionY, viewMetadata.viewHeight, rootBitmap.height)

        // Bitmap.createBitmap throws for a zero or negative width or height, so those cases return
        // null instead.
        return if (width > 0 && height > 0) {
            Bitmap.createBitmap(rootBitmap, x, y, width, height)
        } else {
            DTLogger.tracking("Record: invalid size ${width}x$height")
            return null
        }
    }

    /**
     * Paints over the bitmap in place and returns the same instance, so the caller crops an image
     * that is already masked.
     */
    private fun mask(bitmap: Bitmap): Bitmap {
        Canvas(bitmap).apply {
            composeMaskingHandler.mask(composeMaskedAreas, this, bitmap)
            return bitmap
        }
    }

    fun takeScreenshot(uiComposeView: UIComposeView, function: (bitmap: Bitmap?) -> Unit) {
        // Copied now because the capture finishes asynchronously, so later changes to the view's
        // list do not reach this capture.
        val maskedAreas = uiComposeView.maskedAreas.toList()

        val view = uiComposeView.containerView
        // Without an attached, focused window there is nothing to copy, and the callback gets null
        // at once.
        if (view != null && view.isAttachedToWindow && view.hasWindowFocus()) {
            if (view.width > 0 && view.height > 0) {
                view.post {
                    try {

                        // The destination is sized to the container view, and PixelCopy fills it
                        // from the whole window because the source rect is null.
                        val bitmap = createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

                        PixelCopy.request(
                            uiComposeView.containerWindow ?: view.getWindow(), null, bitmap,
                            { copyResult ->
                                DTLogger.info("PixelCopy Screenshot finished")
                                // Any result other than SUCCESS leaves the bitmap unusable, so the
                                // callback receives null and masking is skipped.
                                if (copyResult != PixelCopy.SUCCESS) {
                                    DTLogger.tracking("Record: PixelCopy failed with result $copyResult")
                                    function.invoke(null)
                                    return@request
                                }
                                composeMaskedAreas = maskedAreas
                                // Masks first, then crops, so mask areas stay in window
                                // coordinates.
                                val partialBitmap =
                                    drawPartialBitmapUnCropped(mask(bitmap), uiComposeView.metadata)

                                DebugBitmapHelper.saveBitmap(view = view, bitmap = partialBitmap)
                                DebugOverlay.showDebugOverlay(uiComposeView, partialBitmap)

                                function.invoke(partialBitmap)
                            },
                            Handler(Looper.getMainLooper())
                        )

                    } catch (e: Exception) {
                        DTLogger.error("Error trying to get root bitmap: $e")
                    }
                }
            } else {
                DTLogger.tracking("Record: incorrect view size with view=$view and ${view.width}x${view.height}")
            }
        } else {
            DTLogger.tracking("Record: no view found")
            function.invoke(null)
        }
    }
}
