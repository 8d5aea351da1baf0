package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.PixelCopy
import android.view.WindowManager
import androidx.annotation.RequiresApi
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugBitmapHelper
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugOverlay
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer

/**
 * Handles the capture of screenshots for a specific custom area of the screen.
 */

internal class CustomAreaScreenshotHandler {

    /**
     * Calculates the intersection of a custom rectangle and a screen rectangle.
     *
     * If part of the custom rectangle is outside the bounds of the screen rectangle,
     * this method adjusts the custom rectangle to fit entirely within the screen bounds.
     *
     * @param customRect The custom rectangle that may extend beyond the screen bounds.
     * @param screenRect The screen rectangle representing the usable area on the device.
     * @return A new `Rect` object representing the intersection of the two rectangles.
     */
    private fun calculateIntersection(customRect: Rect, screenRect: Rect): Rect {
        // Each edge is clamped to the screen. A rectangle entirely off screen can end up with
        // right < left, and the createBitmap call that follows then throws.
        return Rect(
            customRect.left.coerceAtLeast(screenRect.left),
            customRect.top.coerceAtLeast(screenRect.top),
            customRect.right.coerceAtMost(screenRect.right),
            customRect.bottom.coerceAtMost(screenRect.bottom)
        )
    }

    /**
     * Retrieves the screen rectangle representing the usable area on the device.
     *
     * This method fetches the current window metrics to determine the screen's bounds.
     *
     * @param context The `Context` used to access the `WindowManager`.
     * @return A `Rect` object representing the screen's bounds.
     */
    private fun getScreenRect(context: Context): Rect {
        // currentWindowMetrics needs API 30; below it the display's real size is used.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val size = Point()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(size)
            return Rect(0, 0, size.x, size.y)
        }
        val windowMetrics = windowManager.currentWindowMetrics
        // The rectangle starts at 0,0, so customRect is treated as being in the same coordinate
        // space as the window.
        return Rect(0, 0, windowMetrics.bounds.width(), windowMetrics.bounds.height())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun takePixelCopyScreenshot(
        rootContainer: UIContainer,
        rect: Rect,
        onScreenshot: (Bitmap?) -> Unit
    ) {
        val containerView = rootContainer.containerView
        val containerWindow = rootContainer.containerWindow

        // The callback is still invoked with null, so callers always get an answer.
        if (containerView == null || containerWindow == null) {
            DTLogger.error("Can't take screenshot for custom event -> RootView or Window is null")
            onScreenshot(null)
            return
        }

        // The capture runs later on the view's thread, and this method returns before onScreenshot
        // is invoked.
        containerView.post {
            try {
                val context: Context = containerView.context
                val screenRect = getScreenRect(context)
                val intersectionRect = calculateIntersection(rect, screenRect)
                // ARGB_8888 at the clamped size, e.g. a 1080x2400 window with a rect of
                // (0,2000,1080,2600) gives a 1080x400 bitmap.
                val bitmap = Bitmap.createBitmap(
                    intersectionRect.width(),
                    intersectionRect.height(),
                    Bitmap.Config.ARGB_8888
                )

                // Use PixelCopy to capture the screen content
                PixelCopy.request(
                    containerWindow, // Target the specific window
                    intersectionRect,  // Capture the specific area of interest
                    bitmap,
                    { copyResult ->
                        // Only a successful copy hands over the bitmap.
                        if (copyResult != PixelCopy.SUCCESS) {
                            DTLogger.error("PixelCopy failed with result $copyResult")
                            onScreenshot(null)
                            return@request
                        }
                        // Save the captured screenshot
                        DebugBitmapHelper.saveBitmap(containerView, bitmap)
                        DebugOverlay.showDebugOverlay(rootContainer, bitmap)
                        DTLogger.info("PixelCopy Screenshot done!")

                        // Return the bitmap via the callback
                        onScreenshot(bitmap)
                    },
                    containerView.handler
                )
            } catch (e: Exception) {
                // Errors that happen before PixelCopy.request, for example an empty intersection,
                // report null here.
                DTLogger.error("Error trying to take custom screenshot: $e")
                onScreenshot(null)
            }
        }
    }

    fun takeScreenshot(rootContainer: UIContainer, rect: Rect): Bitmap? {
        // Capture the root container view
        val containerView = rootContainer.containerView
        if (containerView == null) {
            DTLogger.error("Can't take screenshot for custom event -> RootView null")
            return null
        }

        return try {
            // Create a bitmap to hold the screenshot
            val bitmap = Bitmap.createBitmap(
                containerView.width, containerView.height, Bitmap.Config.ARGB_8888
            )

            // Draw the view onto the bitmap
            val canvas = Canvas(bitmap)
            // The bitmap follows the container's size, so the crop is limited to the container
            // and converted to the container's coordinates.
            containerView.draw(canvas)

            val context: Context = containerView.context
            val screenRect = getScreenRect(context)
            val location = IntArray(2)
            containerView.getLocationInWindow(location)
            val containerRect = Rect(
                location[0], location[1],
                location[0] + containerView.width, location[1] + containerView.height
            )
            val intersectionRect = calculateIntersection(calculateIntersection(rect, screenRect), containerRect)
            intersectionRect.offset(-location[0], -location[1])
            val croppedBitmap = Bitmap.createBitmap(
                bitmap,
                intersectionRect.left,
                intersectionRect.top,
                intersectionRect.width(),
                intersectionRect.height()
            )
            // Save the captured screenshot
            DebugBitmapHelper.saveBitmap(containerView, croppedBitmap)
            DebugOverlay.showDebugOverlay(rootContainer, croppedBitmap)
            DTLogger.info("Screenshot done!")

            // Return bitmap
            return croppedBitmap
        } catch (e: Exception) {
            // Any failure along the capture and crop path is converted into a null result.
            DTLogger.error("Error trying to take custom screenshot: $e")
            return null
        }
    }
}
