/*
 * Reports a scroll of a view's container to an optional observer, paired with a screenshot. Both
 * overloads end in the delta form. The container's metadata is read before the screenshot is
 * requested. The observer call, carrying a new timestamp, the masking result and the deltas, runs
 * inside the screenshot callback.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class ScrollTracker(
    private val scrollObserver: TrackingObserver?,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {

    /**
     * Turns absolute positions into deltas. For example, scrollY 300 and oldScrollY 120 give
     * deltaY 180. Scrolling back gives a negative delta.
     */
    fun trackScroll(viewHolder: UIView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        trackScroll(viewHolder, scrollX - oldScrollX, scrollY - oldScrollY)
    }

    fun trackScroll(viewHolder: UIView, deltaX: Int, deltaY: Int) {
        // With no observer the method returns at once, so no screenshot is taken.
        scrollObserver ?: return
        // A holder without a container drops the event without reporting anything.
        viewHolder.containerView?.let { containerView ->
            val metadata = containerView.getMetadata()
            // The Date and the masking check are made when the callback runs, not when the scroll
            // is reported. it is whatever the handler passes to the callback.
            screenshotHandler.takeScreenshot(viewHolder) {
                scrollObserver.onScroll(
                    Date(),
                    metadata,
                    maskingValidator.validate(containerView),
                    ScrollMetadata(deltaX, deltaY),
                    it
                )
            }
        }
    }
}
