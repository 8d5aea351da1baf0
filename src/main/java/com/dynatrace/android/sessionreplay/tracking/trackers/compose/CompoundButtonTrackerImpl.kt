/*
 * Reports a Compose toggle change. It requests a screenshot of the view, and when the handler
 * delivers the result it passes the element metadata, an on or off action and that result to the
 * observer.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.MaskedState
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import java.util.Date

internal class CompoundButtonTrackerImpl(
    private val compoundButtonObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler
) : CompoundButtonTracker {
    override fun trackCompoundButtonChange(value: Boolean, uiComposeView: UIComposeView) {
        // The metadata and action are computed before the screenshot is requested, so the callback
        // captures the values from the time of this call.
        val expUIElement = uiComposeView.metadata
        val compoundMetadata = CompoundButtonMetadata(getAction(value))

        // The observer is called from inside the screenshot callback. The date is taken when the
        // callback runs, and the state is always passed as Unmasked.
        screenshotHandler.takeScreenshot(uiComposeView) { screenshotResult ->
            compoundButtonObserver.onCompoundStateChanged(
                Date(),
                expUIElement,
                MaskedState.Unmasked,
                compoundMetadata,
                screenshotResult,
            )
        }
    }

    /**
     * true maps to ON and false to OFF.
     */
    private fun getAction(value: Boolean): CompoundButtonMetadata.Action = when (value) {
        true -> CompoundButtonMetadata.Action.ON
        false -> CompoundButtonMetadata.Action.OFF
    }
}
