package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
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

/**
 * Handles capturing screenshots for native views, including applying occlusion handling and validation.
 *
 * This class is responsible for:
 * - Managing the capture of full and partial screenshots.
 * - Applying occlusion handling to the captured bitmaps.
 * - Validating the views for occlusion.
 * - Applying masking to sensitive areas within the captured bitmap.
 *
 * @property screenshotValidator Validates the occlusion and visibility of the current view.
 * @property occlusionHandler Handles the occlusion status of views.
 * @property nativeMaskingHandler Handles the masking of sensitive areas in the captured bitmap.
 * @property composeMaskingHandler Handles masking of Compose-based areas.
 */

internal class NativeScreenshotHandler(
    private val screenshotValidator: ScreenshotValidator,
    private val occlusionHandler: OcclusionHandler,
    private val nativeMaskingHandler: MaskingHandler<View>,
    private val composeMaskingHandler: MaskingHandler<List<MaskedArea>>
) {
    /**
     * Set by takeScreenshot before each capture and consumed by getRootBitmap when Compose views
     * exist.
     */
    private var composeMaskedAreas: List<MaskedArea> = emptyList()

    /**
     * Cuts the region of a target view out of the root bitmap without cropping its boundaries.
     *
     * This function:
     * - Determines the target view's position and size **within the root view** from [viewRect].
     * - Clamps these bounds to the limits of the root bitmap.
     * - Extracts only the target view’s portion from the root bitmap.
     *
     * @param rootBitmap The bitmap representing the entire root view.
     * @param viewRect The rectangle of the target view within the root view.
     * @return A bitmap of the specified view within the root view or `null` if the area is invalid.
     */
    private fun drawPartialBitmapUnCropped(
        rootBitmap: Bitmap,
        viewRect: Rect
    ): Bitmap? {
        // STEP 1: Retrieve the target view's position and size within the root view
        val targetX = viewRect.left
        // viewRect is in root-view coordinates, not relative to the view itself.
        val targetY = viewRect.top
        val targetWidth = viewRect.right - viewRect.left
        val targetHeight = viewRect.bottom - viewRect.top

        // STEP 2: Calculate bounds to avoid exceeding the root view's limits
        val (safeX, safeWidth) = calculateBoundsInScreen(targetX, targetWidth, rootBitmap.width)
        // Clamping keeps the crop inside the root bitmap; a view completely outside it leaves a
        // zero size and yields null.
        val (safeY, safeHeight) = calculateBoundsInScreen(targetY, targetHeight, rootBitmap.height)

        // STEP 3: Cut the bitmap using safe bounds
        return if (safeWidth > 0 && safeHeight > 0) {
            Bitmap.createBitmap(rootBitmap, safeX, safeY, safeWidth, safeHeight)
        } else {
            DTLogger.tracking("Record: invalid size ${safeWidth}x${safeHeight}")
            null
        }
    }


    /**
     * @param view     The view for which a partial screenshot is requested.
     * @return A Bitmap representing the partial screenshot, or null if it cannot be captured.
     *
     * This function retrieves the view frames with [OcclusionHandler.getViewFrames], captures the un-cropped
     * partial bitmap of the view and then draws only the visible rectangles onto a new bitmap of the view's size.
     *
     * @see getPartialBitmapUnCropped
     */

    private fun getPartialBitmap(view: View): Bitmap? {
        // INFO this rect doesn't shows 0,0 on the view. it shows in absolute position in the root view
        val (occlusionStatus, rect) = occlusionHandler.getViewFrames(view)

        // These are the visible parts of the view, as reported by the occlusion handler; only they
        // are copied.
        val rectsToCapture = occlusionStatus.rectangles

        // Compute unCropped Partial bitmap
        val partialBitmapGetAsIs = getPartialBitmapUnCropped(view, rect) ?: return null

        // Areas not covered by a visible rectangle keep their initial transparent pixels.
        val croppedBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(croppedBitmap)
        for (rectToCapture in rectsToCapture) {
            // BitmapSize.from maps a visible rectangle into offsets inside both the cropped and
            // uncropped bitmaps.
            val size = BitmapSize.from(
                rectToCapture,
                rect,
                croppedBitmap,
                partialBitmapGetAsIs
            )


            // Visible rectangles that map to an empty size are skipped and logged.
            if (size.width > 0 && size.height > 0) {
                try {
                    // take a small rect inside of bigger rect
                    val partialBitmapGetAsIs2 = Bitmap.createBitmap(
                        partialBitmapGetAsIs,
                        size.x,
                        size.y,
                        size.width,
                        size.height
                    )

                    // The piece is drawn at the same offset it was read from, so it keeps its
                    // position.
                    canvas.drawBitmap(partialBitmapGetAsIs2, size.x.toFloat(), size.y.toFloat(), null)
                } catch (e: Exception) {
                    // A failing rectangle only loses that piece; the remaining rectangles are
                    // still drawn.
                    DTLogger.error(e.stackTraceToString())
                }
            } else {
                DTLogger.tracking("Record: invalid size ${size.width}x${size.height}")
            }
        }
        // If the view is only partly visible, the result has the full view size with holes where
        // it is hidden.
        return croppedBitmap
    }

    /**
     * @param view     The view for which a partial screenshot is requested.
     * @param rectToCapture The rectangle that represents the area to capture.
     * @return A Bitmap representing the partial screenshot, or null if it cannot be captured.
     *
     * This function fetches the [View.rootView] of the input [view], gives it to [getRootBitmap] for the capture
     * and then cuts the area of [rectToCapture] out of that root bitmap with [drawPartialBitmapUnCropped].
     *
     * @see getPartialBitmap
     */
    private fun getPartialBitmapUnCropped(view: View, rectToCapture: Rect): Bitmap? {
        // STEP 1: Create the bitmap of the root view
        val rootView = view.rootView

        // STEP 2: Cut the area to capture out of the root bitmap
        return drawPartialBitmapUnCropped(getRootBitmap(rootView), rectToCapture)
    }

    /**
     * @param view The root view from which a screenshot is requested.
     * @return The captured screenshot as a Bitmap.
     *
     * This function creates a bitmap of the given [view] after calling [View.draw] on that view directly.
     * This creates a bitmap of the full view (including full/status/navigation bars)
     */
    private fun getRootBitmap(view: View): Bitmap {
        // Throws if the root view has zero width or height; callers check only the container size.
        val fullBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(fullBitmap)
        try {
            view.draw(canvas)
        } catch (e: Exception) {
            DTLogger.error("Screenshot: Is not possible to get a screenshot: ${e.localizedMessage}")
        }
        // Native masking runs on every capture, after drawing so the mask paints over the content.
        nativeMaskingHandler.mask(view, canvas, fullBitmap)
        // Only mask Compose views if it's found
        if (view.findComposeViews().isNotEmpty()) {

            // Compose masking is applied only when the tree holds Compose views, avoiding work for
            // purely native screens.
            composeMaskingHandler.mask(composeMaskedAreas, canvas, fullBitmap)}
        return fullBitmap
    }

    /**
     * @param view The root view from which a screenshot is requested.
     * @return The captured screenshot as a Bitmap.
     *
     * This function calls [OcclusionHandler.updateViews] + [getRootBitmap] in the root view for a full screenshot
     * of a given [view] treated as rootView.
     * This creates the bitmap of the full view (including full/status/navigation bars)
     */
    private fun takeFullScreenshot(view: View): Bitmap {
        val rootView = view.rootView
        // Occlusion state is refreshed from the root, but the bitmap is drawn from the passed
        // view, which equals the root here.
        occlusionHandler.updateViews(rootView)
        return getRootBitmap(view)
    }

    /**
     * @param view The view from which a partial screenshot is requested.
     * @return The captured partial screenshot as a Bitmap.
     *
     * This function calls [getPartialBitmap] after validating the given [view] with the screenshot validator.
     */
    private fun takePartialScreenshot(view: View): Bitmap? {
        // Views that fail validation produce no partial screenshot.
        val validScreenshot = screenshotValidator.validate(view)

        return if (validScreenshot) {
            getPartialBitmap(view)
        } else {
            DTLogger.info("Track: partial screenshot will be null")
            null
        }
    }

    /**
     * Stores the masked areas first, because getRootBitmap reads them during the capture.
     */
    fun takeScreenshot(uiView: UIView): Bitmap? {
        // Capture Mask areas
        composeMaskedAreas = uiView.maskedAreas.toList()

        val containerView = uiView.containerView
        // Check if view size is valid
        if (containerView != null && containerView.width > 0 && containerView.height > 0) {
            // When the container is itself the root view, it is captured in full; otherwise only
            // its visible parts are captured.
            val screenshot = when (uiView.containerView) {
                uiView.containerView?.rootView -> {
                    takeFullScreenshot(containerView)
                }
                else -> {
                    takePartialScreenshot(containerView)
                }
            }
            // Save debug files
            DebugBitmapHelper.saveBitmap(containerView, screenshot)
            // DEBUG ONLY
            DebugOverlay.showDebugOverlay(uiView, screenshot)
            // Can still be null when the partial path rejects the view.
            return screenshot
        }
        DTLogger.tracking("Record: no view or no size with view=${containerView} and ${containerView?.width}x${containerView?.height}")
        return null
    }

}
