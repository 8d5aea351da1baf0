/*
 * Takes a screenshot of a classic view or a Compose view, choosing between pixel-copy handlers and
 * direct-draw handlers according to the tracking configuration. Before capture, the container is
 * rebuilt with the masked areas currently held by the configuration. Results always reach the
 * caller through a callback. Pixel-copy handlers answer asynchronously, and each of those calls is
 * bracketed by an increment and decrement of the test idling resource. Direct-draw handlers answer
 * synchronously.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View

import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.helpers.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.model.UIView

class ScreenshotHandler internal constructor(
    private val configHolder: TrackingConfigurationHolder,
    private val pixelCopyNativeScreenshotHandler: PixelCopyNativeScreenshotHandler,
    private val pixelCopyComposeScreenshotHandler: PixelCopyComposeScreenshotHandler,
    private val nativeScreenshotHandler: NativeScreenshotHandler,
    private val composeScreenshotHandler: ComposeScreenshotHandler,
    private val customAreaScreenshotHandler: CustomAreaScreenshotHandler,
) {

    /**
     * Builds a fresh container of the same kind and attaches the current masked areas from the
     * configuration to it. The final cast is unchecked, so T must match the container's actual
     * type.
     */
    private inline fun <reified T> addMasking(uiContainer: UIContainer): T {
        return if (uiContainer is UIComposeView) {
            UIComposeView(
                viewMetadata = uiContainer.metadata,
                view = uiContainer.view,
                window = uiContainer.window,
                maskedAreas = configHolder.composeMaskingAreasProvider.maskedAreas
            )
        } else {
            UIView(
                view = uiContainer.containerView,
                window = uiContainer.containerWindow,
                maskedAreas = configHolder.composeMaskingAreasProvider.maskedAreas
            )
        } as T
    }

    private fun canUsePixelcopy() = configHolder.isPixelCopyEnabled

    private fun takeComposeScreenshot(uiComposeView: UIComposeView, onScreenshot: (Bitmap?) -> Unit) {
        if (canUsePixelcopy()) {
            // The increment happens before the asynchronous copy starts. The decrement runs only
            // after onScreenshot returns, so tests stay blocked until the consumer has handled the
            // bitmap.
            DynatraceTestIdlingResource.increment("ScreenshotHandler: takeComposeScreenshot")
            return pixelCopyComposeScreenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
                onScreenshot(bitmap)
                DynatraceTestIdlingResource.decrement("ScreenshotHandler: takeComposeScreenshot lambda")
            }
        }
        // When pixel copy is disabled, the screenshot is taken synchronously and passed straight
        // to the callback, without touching the idling resource.
        return onScreenshot(composeScreenshotHandler.takeScreenshot(uiComposeView))
    }

    private fun takeViewScreenshot(uiView: UIView, onScreenshot: (Bitmap?) -> Unit) {
        if (canUsePixelcopy()) {
            DynatraceTestIdlingResource.increment("ScreenshotHandler: takeViewScreenshot")
            return pixelCopyNativeScreenshotHandler.takeScreenshot(uiView) { bitmap ->
                onScreenshot(bitmap)
                DynatraceTestIdlingResource.decrement("ScreenshotHandler: takeViewScreenshot lambda")
            }
        }
        return onScreenshot(nativeScreenshotHandler.takeScreenshot(uiView))
    }

    fun isColorMaskingEnabled() = configHolder.isColorMaskingEnabled

    /**
     * Captures only the given rectangle of the root container. It follows the same split between
     * pixel copy and synchronous capture, but no masking is added here.
     */
    fun takeAreaScreenshot(rootContainer: UIContainer, area: Rect, onScreenshot: (Bitmap?) -> Unit) {
        if (canUsePixelcopy()) {
            DynatraceTestIdlingResource.increment("ScreenshotHandler: takeAreaScreenshot")
            return customAreaScreenshotHandler.takePixelCopyScreenshot(rootContainer, area) { bitmap ->
                onScreenshot(bitmap)
                DynatraceTestIdlingResource.decrement("ScreenshotHandler: takeAreaScreenshot lambda")
            }
        }
        return onScreenshot(customAreaScreenshotHandler.takeScreenshot(rootContainer, area))
    }

    /**
     * Dispatches on the concrete container type. Each branch requests the matching type from
     * addMasking so that the cast inside it holds.
     */
    fun takeScreenshot(uiContainer: UIContainer, onScreenshot: (Bitmap?) -> Unit) {
        if (uiContainer is UIView) {
            val uiViewWithMasking = addMasking<UIView>(uiContainer)
            takeViewScreenshot(uiViewWithMasking, onScreenshot = onScreenshot)
        } else if (uiContainer is UIComposeView) {
            val uiComposeViewWithMasking = addMasking<UIComposeView>(uiContainer)
            takeComposeScreenshot(uiComposeViewWithMasking, onScreenshot = onScreenshot)
        }
    }

    /**
     * Without a container view, there is nothing to post to, so the callback gets null at once.
     * Otherwise, capture runs after the delay in milliseconds, on the view's message queue.
     */
    fun takeScreenshotDelayed(uiContainer: UIContainer, delay: Long, onScreenshot: (Bitmap?) -> Unit) {
        val containerView: View? = uiContainer.containerView
        if (containerView != null) {
            containerView.postDelayed(
                { takeScreenshot(uiContainer = uiContainer, onScreenshot = onScreenshot) },
                delay
            )
        } else {
            onScreenshot(null)
        }
    }
}
