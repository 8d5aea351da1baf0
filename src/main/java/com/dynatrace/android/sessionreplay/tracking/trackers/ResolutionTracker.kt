/*
 * Reports a change of screen orientation as a screen event. It pairs a screenshot of the given
 * view with the view's metadata, the validator's masking verdict, and the orientation value
 * wrapped in resolution metadata.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ResolutionMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class ResolutionTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {
    fun trackResolutionChange(
        viewHolder: UIView,
        orientation: Int,
    ) {
        // Without a view nothing is captured. The metadata is read before the capture, while the
        // masking check and the timestamp are taken in the callback.
        viewHolder.view?.let { viewToEvent ->
            val viewMetadata = viewToEvent.getMetadata()
            screenshotHandler.takeScreenshot(viewHolder) { bitmap ->
                screenObserver.onResolutionChange(
                    Date(),
                    viewMetadata,
                    maskingValidator.validate(viewToEvent),
                    ResolutionMetadata(orientation),
                    bitmap,
                )
            }
        }
    }
}
