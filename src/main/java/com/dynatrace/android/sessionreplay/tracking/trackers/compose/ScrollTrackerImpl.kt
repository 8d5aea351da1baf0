/*
 * Forwards a scroll on a Compose view to a TrackingObserver once its screenshot is ready, together
 * with the view's own metadata.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

import java.util.Date

class ScrollTrackerImpl(
    private val scrollObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : ScrollTracker {

    override fun trackScroll(uiComposeView: UIComposeView) {
        // ScrollMetadata is always built from two zeros here, so no scroll amount reaches the
        // observer; the event time is read inside the callback.
        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            scrollObserver.onScroll(Date(), uiComposeView.metadata, false, ScrollMetadata(0, 0), bitmap)
        }
    }
}
