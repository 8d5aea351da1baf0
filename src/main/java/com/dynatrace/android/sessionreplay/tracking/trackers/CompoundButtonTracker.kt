/*
 * Reports check-state changes of compound buttons to the tracking observer. The masking check runs
 * once per event. A masked view reports an UNDEFINED action with no screenshot, while an unmasked
 * one reports ON or OFF once the screenshot handler delivers an image. In both cases the observer
 * is called from the callback of MaskColorProvider.createMaskedState.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.graphics.Bitmap

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskColorProvider
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

import java.util.Date

internal class CompoundButtonTracker(
    private val observer: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {
    fun trackCompoundButtonStateChanged(checked: Boolean, viewHolder: UIView) {
        // Nothing is reported when the holder no longer has a view.
        viewHolder.view?.apply {
            val metadata = getMetadata()
            val isMasked = maskingValidator.validate(this)
            DTLogger.tracking(
                "trackCompoundButtonStateChanged with value: $checked and the view is: ${if (isMasked) "masked" else "not masked"}",
            )
            val action = getAction(isMasked, checked)

            // Captures the metadata, masking result and action computed above. The timestamp is
            // taken when this callback runs, which for unmasked views is after the screenshot
            // completes.
            fun onScreenShotTaken(bitmap: Bitmap?) {
                MaskColorProvider.createMaskedState(
                    viewHolder,
                    isMasked,
                    screenshotHandler.isColorMaskingEnabled(),
                ) { maskedState ->
                    observer.onCompoundStateChanged(
                        Date(),
                        metadata,
                        maskedState,
                        CompoundButtonMetadata(action),
                        bitmap,
                    )
                }
            }

            // Masked views pass a null bitmap straight through, so no screenshot is taken for
            // them.
            if (isMasked) {
                onScreenShotTaken(null)
            } else {
                screenshotHandler.takeScreenshot(viewHolder, ::onScreenShotTaken)
            }
        }
    }

    /**
     * Hides the checked value for masked views. For example, masked and checked gives UNDEFINED,
     * while unmasked and checked gives ON.
     */
    private fun getAction(
        isMasked: Boolean,
        checkedStatus: Boolean,
    ): CompoundButtonMetadata.Action = if (isMasked) {
        CompoundButtonMetadata.Action.UNDEFINED
    } else {
        when (checkedStatus) {
            true -> CompoundButtonMetadata.Action.ON
            false -> CompoundButtonMetadata.Action.OFF
        }
    }
}
