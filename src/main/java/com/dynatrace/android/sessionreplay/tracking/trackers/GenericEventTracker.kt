/*
 * Reports named generic events to the tracking observer, tied to the current view's metadata and,
 * on request, a screenshot. The view comes from UIState, or when that has none, from an activity
 * found by reflection, wrapped as a UIView over its window's decor view. Every event is sent with
 * false as the fourth argument.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.graphics.Bitmap
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.utils.getRunningActivityByReflection
import java.util.Date

class GenericEventTracker(
    private val trackingObserver: TrackingObserver,
    private val uiState: UIState,
    private val screenshotHandler: ScreenshotHandler,
) {

    /**
     * Returns the UIState holder when it has a view. Otherwise it logs a warning and falls back to
     * reflection, returning null with an error log if no activity is found.
     */
    private fun getActivityUIView(): UIView? {
        val view = uiState.currentView?.view
        return if (view == null) {
            DTLogger.warning("Generic Event: No activity provided by ActivityLifecycleCallbacks")
            val activity = getRunningActivityByReflection()
            if (activity != null) UIView(
                activity.window.decorView,
                activity.window
            ) else {
                DTLogger.error("Generic Event: Unable to get activity by reflection")
                null
            }
        } else uiState.currentView
    }

    private fun trackEvent(name: String, viewMetadata: ViewMetadata, bitmap: Bitmap?) {
        trackingObserver.onGenericEvent(Date(), name, viewMetadata, false, bitmap)
    }

    fun trackGenericEvent(name: String, withScreenshot: Boolean = false) {
        val activityView = getActivityUIView() ?: return
        val uiView = activityView.view ?: return
        // Missing metadata drops the event, whether or not a screenshot was requested.
        val viewMetadata = uiView.getMetadata() ?: return
        // Without a screenshot the event is sent at once. With one, it is sent from the screenshot
        // callback, even when the bitmap is null.
        if (withScreenshot) {
            screenshotHandler.takeScreenshot(activityView) { bitmap ->
                trackEvent(name, viewMetadata, bitmap)
            }
        } else {
            trackEvent(name, viewMetadata, null)
        }
    }
}
