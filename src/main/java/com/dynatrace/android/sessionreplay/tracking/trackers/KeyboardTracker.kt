/*
 * Reports the soft keyboard appearing or disappearing as screen events, each paired with a
 * screenshot of the given view. Both methods request the capture first and notify the screen
 * observer from its callback. The event is stamped with the time the callback runs, and the
 * validator's masking verdict is computed then as well.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeyboardMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class KeyboardTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {
    fun trackKeyboardShown(
        viewHolder: UIView,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
    ) {
        // Nothing is reported when the holder has no view. The metadata is read before the
        // capture, so it reflects the view at the time of the call.
        viewHolder.view?.let { viewToEvent ->
            val viewMetadata = viewToEvent.getMetadata()
            screenshotHandler.takeScreenshot(viewHolder) { bitmap ->
                screenObserver.onKeyboardChange(
                    Date(),
                    viewMetadata,
                    maskingValidator.validate(viewToEvent),
                    KeyboardMetadata(true, x, y, width, height),
                    bitmap,
                )
            }
        }
    }

    fun trackKeyboardHidden(view: UIView) {
        // Skipped when the holder has no metadata. The hidden event carries only the false
        // visibility flag, with no position or size.
        view.metadata?.let {
            screenshotHandler.takeScreenshot(view) { bitmap ->
                screenObserver.onKeyboardChange(
                    Date(),
                    it,
                    maskingValidator.validate(view.view!!),
                    KeyboardMetadata(false),
                    bitmap,
                )
            }
        }
    }
}
