/*
 * Records named custom events for the current screen or a given view. Each call takes a screenshot
 * through the handler: of a rectangle on the current view, of the whole current view, or of a
 * specific view. The result goes to the observer with the view's metadata and a false flag. A
 * missing current view is logged as an error.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.model.CustomMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

import java.util.Date

internal class CustomEventTracker(
    private val trackingObserver: TrackingObserver,
    private val uiState: UIState,
    private val screenshotHandler: ScreenshotHandler,
) {
    fun trackCustomArea(
        name: String,
        area: Rect,
    ) {
        // A missing current view and missing metadata both end in the same error log. Because
        // apply returns the view, the outer fallback runs only when there is no current view.
        uiState.currentView?.apply {
            metadata?.also { metadata ->

                fun onScreenShotTaken(bitmap: Bitmap?) {
                    trackingObserver.onCustom(
                        Date(),
                        metadata,
                        false,
                        CustomMetadata(name),
                        bitmap,
                    )
                }
                screenshotHandler.takeAreaScreenshot(this, area, ::onScreenShotTaken)
            } ?: logNoActivityFound()
        } ?: logNoActivityFound()
    }

    fun trackCustomFull(name: String) {
        uiState.currentView?.also {
            trackView(name, it)
        } ?: logNoActivityFound()
    }

    fun trackCustomPartial(
        name: String,
        view: View,
    ) {
        // Wraps the raw view so it takes the same path as the current view. Unlike the
        // current-view paths, nothing is logged if it has no metadata.
        trackView(name, UIView(view))
    }

    private fun trackView(
        actionName: String,
        uiView: UIView,
    ) {
        // Without metadata the event is dropped quietly, with no screenshot and no log.
        val metadata = uiView.metadata ?: return

        fun onScreenShotTaken(bitmap: Bitmap?) {
            trackingObserver.onCustom(Date(), metadata, false, CustomMetadata(actionName), bitmap)
        }

        screenshotHandler.takeScreenshot(uiView, ::onScreenShotTaken)
    }

    private fun logNoActivityFound() {
        DTLogger.error("Error trying to track a custom event -> no activity found")
    }
}
