/*
 * Captures a native View's window with PixelCopy and turns it into a masked bitmap for the
 * caller's callback. getRootBitmap posts the copy to the view's queue, and the callback runs on
 * the main looper. A container that is its own root view is masked whole there. Any other view
 * must first pass screenshotValidator; its root bitmap is then masked, cropped to the view's rect
 * and reduced to the rectangles from occlusionHandler. Masking uses the View masking handler and,
 * when Compose views are present, the Compose handler with composeMaskedRects, which each callback
 * restores from its own snapshot first.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.graphics.createBitmap
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.BitmapSize
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugBitmapHelper
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugOverlay
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskingHandler
import com.dynatrace.android.sessionreplay.tracking.utils.findComposeViews
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator

@RequiresApi(Build.VERSION_CODES.O)
internal class PixelCopyNativeScreenshotHandler(
    private val screenshotValidator: ScreenshotValidator,
    private val occlusionHandler: OcclusionHandler,
    private val maskingHandler: MaskingHandler<View>,
    private val composeMaskingHandler: MaskingHandler<List<MaskedArea>>,
) {

    /**
     * Holds the areas for the Compose masking handler, and mask() reads this field. takeScreenshot
     * writes the new request's list, getRootBitmap snapshots it before posting, and the PixelCopy
     * callback writes the snapshot back just before masking.
     */
    private var composeMaskedRects: List<MaskedArea> = listOf()

    /**
     * Builds a bitmap the size of the view's rect and copies into it only the regions of the
     * rectangles from occlusionHandler, leaving everything outside them as the output bitmap was
     * created.
     */
    private fun getPartialBitmap(view: View, rootBitmap: Bitmap): Bitmap? {
        val viewFrames = occlusionHandler.getViewFrames(view)
        val occlusionRects = viewFrames.first.rectangles
        val viewRect = viewFrames.second

        // create partial bitmap of current view's rootview
        val partialBitmapUnCropped = getPartialBitmapUnCropped(view, viewRect, rootBitmap) ?: return null

        // prepare output bitmap
        val output = createBitmap(viewRect.width(), viewRect.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        // the canvas with partialUnCroppedBitmap is treated in this case as full screen size
        occlusionRects.forEach { rect ->
            val size =
                BitmapSize.from(
                    visibleRect = rect,
                    viewRect = viewRect,
                    finalPartialBitmap = output,
                    viewBitmap = partialBitmapUnCropped
                )

            // BitmapSize.from can yield an empty region, and Bitmap.createBitmap would throw on
            // it, so such rects are only logged.
            if (size.width > 0 && size.height > 0) {
                try {
                    val bitmapToDraw =
                        Bitmap.createBitmap(
                            partialBitmapUnCropped,
                            size.x,
                            size.y,
                            size.width,
                            size.height
                        )
                    // The region is drawn at the same x and y it was cut from, so it lands where
                    // it sits in the uncropped partial.
                    canvas.drawBitmap(bitmapToDraw, size.x.toFloat(), size.y.toFloat(), null)
                } catch (exception: Exception) {
                    // A failing rect is logged and skipped, and the remaining rects are still
                    // drawn.
                    DTLogger.error(exception.stackTraceToString())
                }
            } else {
                DTLogger.tracking("Record: invalid size ${size.width}x${size.height}")
            }
        }
        return output
    }

    private fun drawPartialBitmapUnCropped(
        rootBitmap: Bitmap,
        viewRect: Rect
    ): Bitmap? {
        // Width and height come from the rect's edges, and calculateBoundsInScreen maps them to a
        // start and a length within the root bitmap.
        val (x, width) = calculateBoundsInScreen(viewRect.left, viewRect.right - viewRect.left, rootBitmap.width)
        val (y, height) = calculateBoundsInScreen(viewRect.top, viewRect.bottom - viewRect.top, rootBitmap.height)
        return if (width > 0 && height > 0) {
            Bitmap.createBitmap(rootBitmap, x, y, width, height)
        } else {
            DTLogger.tracking("Record: invalid size ${width}x$height")
            return null
        }
    }

    private fun getPartialBitmapUnCropped(
        view: View,
        viewRect: Rect,
        rootBitmap: Bitmap
    ): Bitmap? {
        val rootView = view.rootView

        // Masking runs on the whole root bitmap before the crop, so masking coordinates stay
        // relative to the root view.
        return drawPartialBitmapUnCropped(mask(rootView, rootBitmap), viewRect)
    }

    private fun getRootBitmap(rootUIView: UIView, block: (bitmap: Bitmap?) -> Unit) {
        // takeScreenshot sets the field just before calling here, so this captures the current
        // request's areas for the async callback.
        val maskedAreas = composeMaskedRects
        rootUIView.containerView?.let { view ->
            view.post {
                try {
                    // Sized by the root view, since the copy covers the whole window.
                    val bitmap = createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888)
                    PixelCopy.request(
                        rootUIView.containerWindow ?: view.getWindow(), null, bitmap,
                        { copyResult ->
                            DTLogger.info("PixelCopy Screenshot finished")
                            if (copyResult != PixelCopy.SUCCESS) {
                                DTLogger.error("PixelCopy failed with result $copyResult")
                                block.invoke(null)
                                return@request
                            }
                            composeMaskedRects = maskedAreas
                            val partialBitmap =
                                when (view) {
                                    view.rootView -> takeFullScreenshot(view, bitmap)
                                    else -> takePartialScreenshot(view, bitmap)
                                }

                            DebugBitmapHelper.saveBitmap(view = view, bitmap = partialBitmap)
                            DebugOverlay.showDebugOverlay(rootUIView, partialBitmap)

                            block.invoke(partialBitmap)
                        },
                        Handler(Looper.getMainLooper())
                    )

                } catch (e: Exception) {
                    DTLogger.error("Error trying to get root bitmap: $e")
                }
            }
        }
    }

    private fun mask(view: View, bitmap: Bitmap): Bitmap {
        Canvas(bitmap).apply {
            maskingHandler.mask(view, this, bitmap)

            // Compose masking runs only when findComposeViews finds Compose views under the given
            // view.
            if (view.findComposeViews().isNotEmpty()) {
                composeMaskingHandler.mask(composeMaskedRects, this, bitmap)
            }

            return bitmap
        }
    }

    private fun takeFullScreenshot(view: View, rootBitmap: Bitmap): Bitmap {
        // Only the full path refreshes the occlusion handler with the root view before masking.
        occlusionHandler.updateViews(view = view.rootView)
        return mask(view, rootBitmap)
    }

    private fun takePartialScreenshot(view: View, rootBitmap: Bitmap): Bitmap? {
        // A rejected view yields null in the callback, without masking or cropping.
        if (!screenshotValidator.validate(view)) {
            DTLogger.info("Track: partial screenshot will be null")
            return null
        }

        return getPartialBitmap(view, rootBitmap)
    }

    fun takeScreenshot(uiView: UIView, function: (bitmap: Bitmap?) -> Unit) {
        // Kept in a field because mask() runs later in the PixelCopy callback. Each capture
        // restores its own copy in its callback before masking.
        composeMaskedRects = uiView.maskedAreas.toList()

        uiView.containerView?.let { view ->
            if (view.width <= 0 || view.height <= 0) {
                DTLogger.tracking("Record: no view or no size with view=$view and ${view.width}x${view.height}")
                return
            }

            getRootBitmap(rootUIView = uiView, block = function)
        }
    }
}
