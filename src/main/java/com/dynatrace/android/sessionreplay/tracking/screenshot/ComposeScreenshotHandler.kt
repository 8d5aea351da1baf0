package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugBitmapHelper
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugOverlay
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskingHandler

/**
 * Handles capturing screenshots for Compose views, including applying masking.
 *
 * This class is responsible for:
 * - Capturing bitmaps of Compose views.
 * - Applying masking to sensitive areas within the captured bitmap.
 *
 * @property composeMaskingHandler Handles the masking of sensitive areas in the captured Compose view bitmap.
 */
internal class ComposeScreenshotHandler(
    private val composeMaskingHandler: MaskingHandler<List<MaskedArea>>
) {
    /**
     * Replaced on every takeScreenshot call and read later by getRootBitmap, so masking always
     * uses the areas of the view currently being captured.
     */
    private var composeMaskedAreas: List<MaskedArea> = emptyList()


    /**
     * Captures a partial screenshot of a Compose view without cropping its boundaries.
     *
     * This function:
     * - Creates a bitmap of the **root view** that contains the Compose view.
     * - Determines the Compose view's position and size **within the root view**.
     * - Extracts only the Compose view’s portion from the root bitmap.
     * - Applies masking using `composeMaskingHandler`.
     *
     * @param uiComposeView The UI model containing Compose view metadata (e.g., position, size, and occluded areas).
     * @return A bitmap of the Compose view or `null` if the area is invalid.
     */
    private fun drawPartialBitmapUnCropped(uiComposeView: UIComposeView): Bitmap? {
        // If the container or its root view is null, the let block is skipped and the log and null
        // return below run instead.
        uiComposeView.containerView?.rootView?.let { rootView ->
            // STEP 1: Create a bitmap of the root view
            val rootBitmap = getRootBitmap(rootView)

            // STEP 2: Extract the Compose view's position and size within the root view
            val metadata = uiComposeView.metadata

            // STEP 3: Calculate bounds to avoid exceeding the root view's limits
            val (safeX, safeWidth) = calculateBoundsInScreen(metadata.positionX, metadata.viewWidth, rootBitmap.width)
            // calculateBoundsInScreen clamps the offset and length into the root bitmap, so the
            // crop below cannot exceed its edges even when the view is partly off screen.
            val (safeY, safeHeight) = calculateBoundsInScreen(metadata.positionY, metadata.viewHeight,rootBitmap.height)

            // STEP 4: Cut the bitmap using safe bounds
            return if (safeWidth > 0 && safeHeight > 0) {
                // This sub-bitmap is taken from an already masked root bitmap, so the masking also
                // applies to the cropped result.
                Bitmap.createBitmap(rootBitmap, safeX, safeY, safeWidth, safeHeight)
            } else {
                DTLogger.tracking("Record: invalid size ${safeWidth}x${safeHeight}")
                null
            }
        }
        DTLogger.tracking("Draw partial: invalid compose view container, no rootView")
        return null
    }

    /**
     * Retrieves a cropped bitmap representation of a Compose UI component.
     *
     * This function:
     * - Validates the dimensions of the Compose UI component.
     * - Calls `drawPartialBitmapUnCropped()` to extract the relevant bitmap section.
     *
     * @param uiComposeView The UI model containing metadata about the Compose view.
     * @return A cropped bitmap representing the Compose UI component, or `null` if the dimensions are invalid.
     */
    private fun getPartialBitmap(uiComposeView: UIComposeView): Bitmap? {
        val metadata = uiComposeView.metadata
        // Zero or negative sizes are rejected here so that no root bitmap is drawn for a view that
        // has nothing to show.
        return if (metadata.viewWidth > 0 && metadata.viewHeight > 0) {
            drawPartialBitmapUnCropped(uiComposeView)
        } else {
            DTLogger.tracking("Record: invalid view metadata")
            null
        }
    }

    /**
     * Capture a full screenshot from the root view and apply masking
     */
    private fun getRootBitmap(view: View): Bitmap {
        // The bitmap has the root view's own size, so metadata positions must be relative to the
        // root view for the crop to line up.
        val fullBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(fullBitmap)
        try {
            view.draw(canvas)
        } catch (e: Exception) {
            DTLogger.error("Screenshot: Is not possible to get a screenshot: ${e.localizedMessage}")
        }
        // Masking runs after drawing so the mask paints over the content; it uses the areas stored
        // by the latest takeScreenshot call.
        composeMaskingHandler.mask(composeMaskedAreas, canvas)
        return fullBitmap
    }


    /**
     * Stores the masked areas first, because getRootBitmap reads them while building the
     * screenshot.
     */
    fun takeScreenshot(uiComposeView: UIComposeView): Bitmap? {
        // Capture Mask areas
        composeMaskedAreas = uiComposeView.maskedAreas.toList()

        val containerView = uiComposeView.containerView
        // Check if view size is valid
        if (containerView != null && containerView.width > 0 && containerView.height > 0) {
            val screenshot = getPartialBitmap(uiComposeView)
            if (screenshot != null) {
                // Save debug files
                DebugBitmapHelper.saveBitmap(containerView, screenshot)
                // DEBUG ONLY
                DebugOverlay.showDebugOverlay(uiComposeView, screenshot)
            }
            return screenshot
        }
        DTLogger.tracking("Record: no view or no size with view=${containerView} and ${containerView?.width}x${containerView?.height}")
        return null
    }
}
