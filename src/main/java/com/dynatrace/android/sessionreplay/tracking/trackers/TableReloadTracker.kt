/*
 * Reports a table reload for the holder's own view, not its container, to a required observer,
 * together with a screenshot. Metadata is read first. The timestamp and masking result are
 * produced inside the screenshot callback.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class TableReloadTracker(
    private val tableReloadObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {

    fun trackTableReload(viewHolder: UIView) {
        // A null view drops the reload: there is no screenshot and no event.
        viewHolder.view?.let { view ->
            val metadata = view.getMetadata()
            // The observer only hears of the reload once the handler invokes this callback.
            screenshotHandler.takeScreenshot(viewHolder) {
                tableReloadObserver.onTableReload(
                    Date(),
                    metadata,
                    maskingValidator.validate(view),
                    it
                )
            }
        }
    }
}
