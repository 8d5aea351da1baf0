/*
 * Forwards a table reload on a Compose view to a TrackingObserver, along with the screenshot and
 * the view's own metadata.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

import java.util.Date

class TableReloadTrackerImpl(
    private val tableReloadObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : TableReloadTracker {

    override fun trackTableReload(uiComposeView: UIComposeView) {
        // The observer is called only from the screenshot callback, so the event's Date is when
        // the bitmap is delivered.
        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            tableReloadObserver.onTableReload(Date(), uiComposeView.metadata, false, bitmap)
        }
    }
}
