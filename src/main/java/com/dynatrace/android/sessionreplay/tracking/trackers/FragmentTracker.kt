/*
 * Reports a fragment becoming visible. Metadata is read immediately, then a screenshot of the
 * fragment's view is taken. In the screenshot callback, masking validation runs and the result is
 * sent to the screen observer together with the fragment name. Unlike the dialog path, a null
 * bitmap is still forwarded.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.FragmentMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

class FragmentTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {

    fun trackFragmentDisplay(name: String, viewHolder: UIView) {
        // A holder without a view produces no event.
        val view = viewHolder.view ?: return
        val metadata = view.getMetadata()
        screenshotHandler.takeScreenshot(viewHolder) { bitmap ->
            screenObserver.onFragmentShown(
                Date(),
                metadata,
                maskingValidator.validate(view),
                FragmentMetadata(name),
                bitmap
            )
        }
    }
}
