/*
 * Debounces display captures. Each trackDisplayView call cancels the capture already scheduled on
 * the handler and schedules a new one 200 ms later, so calls closer together than that end in a
 * single capture for the last call. When the delay expires, the runnable notes the time and posts
 * to the view's queue to take a screenshot. The screenshot callback sends metadata, masking
 * operations and the bitmap, which may be null, to onDisplay.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.os.Handler
import android.os.Looper
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.helpers.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

class DisplayViewTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
    private val uiState: UIState,
    private val handler: Handler = Handler(Looper.getMainLooper())
) {
    /**
     * Shared between scheduling and the screenshot callback. It is non-null from scheduling until
     * the callback clears it.
     */
    private var pendingRunnable: Runnable? = null

    fun trackDisplayView() {
        val currentView = uiState.currentView ?: return
        val view = currentView.view ?: return

        // Every start increments the idling counter, while each cancel or finished capture
        // decrements it.
        DynatraceTestIdlingResource.increment("DisplayViewTracker started")

        // Cancel any previously scheduled display call
        pendingRunnable?.let {
            DynatraceTestIdlingResource.decrement("DisplayViewTracker cancel")
            handler.removeCallbacks(it)
        }

        val runnable = Runnable {
            // The time is taken when the delay expires, before the screenshot is requested.
            val date = Date()

            view.post {
                screenshotHandler.takeScreenshot(currentView) { bitmap ->
                    screenObserver.onDisplay(date, view.getMetadata(), maskingValidator.validate(view), bitmap)
                    pendingRunnable = null

                    DynatraceTestIdlingResource.decrement("DisplayViewTracker finished")
                }
            }
        }

        // Schedule a new call with a delay to avoid excessive calls
        handler.postDelayed(runnable, TIME_WINDOW_MILLIS)
        pendingRunnable = runnable
    }

    companion object {
        private const val TIME_WINDOW_MILLIS = 200L
    }
}
