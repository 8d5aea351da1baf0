/*
 * Records dialog show and hide events for session replay. trackShown waits until the dialog's
 * decor view is attached and has a nonzero size, then waits a further delay before
 * captureDialogShown gathers metadata, masking operations and a screenshot and passes them to the
 * screen observer. trackDismissed gathers the same data from the current screen view held in
 * UIState rather than from the dialog. In both paths a null screenshot means no event is reported.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.DatePicker
import android.widget.TimePicker
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

class DialogTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
    private val uiState: UIState,
) {

    /**
     * Readiness is checked again because the view may have detached or collapsed during the delay,
     * and if so the show event is skipped. Metadata and masking operations are read before the
     * asynchronous screenshot starts, so they describe the layout at that moment.
     */
    private fun captureDialogShown(name: String, rootView: View, window: Window) {
        if (!rootView.isViewReady()) return
        DTLogger.info("EventsObserver: onDialogShown called for dialog '$name'.")
        val view = UIView(rootView, window)
        val metadata = rootView.getMetadata()
        val maskingOperations = maskingValidator.validate(rootView)
        screenshotHandler.takeScreenshot(view) { bitmap ->
            bitmap?.let {
                screenObserver.onDialogShown(Date(), metadata, maskingOperations, it)
            }
        }
    }

    /**
     * Depth-first search that stops at the first DatePicker or TimePicker, so a picker nested at
     * any depth under the decor view selects the longer delay.
     */
    private fun containsDateOrTimePicker(view: View): Boolean {
        if (view is DatePicker || view is TimePicker) {
            return true
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (containsDateOrTimePicker(child)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * An attached view with zero width or height still counts as not laid out.
     */
    private fun View.isViewReady(): Boolean = isAttachedToWindow && width > 0 && height > 0

    // Runs the action once the view is laid out, with a longer delay for date/time pickers
    private fun View.waitForLayout(runnable: () -> Unit) {
        // For example, a dialog holding a DatePicker runs the action 1000 ms after it is ready,
        // and any other dialog after 300 ms.
        val delay =
            if (containsDateOrTimePicker(this)) DATE_TIME_PICKER_DELAY else STANDARD_DELAY
        if (isViewReady()) {
            postDelayed({ runnable() }, delay)
        } else {
            // Layout passes where the view is still not ready are ignored. The listener removes
            // itself on the first ready pass, so the action is posted only once. If the view never
            // becomes ready, the listener stays registered.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (isViewReady()) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        postDelayed({ runnable() }, delay)
                    }
                }
            })
        }
    }

    /**
     * Uses the current screen from UIState rather than the dialog's window. Nothing is reported
     * when UIState has no current view or its view is null.
     */
    fun trackDismissed(dialog: Dialog) {
        val currentView = uiState.currentView ?: return
        val view = currentView.view ?: return
        val name = dialog::class.java.simpleName
        DTLogger.info("EventsObserver: onDialogHidden called for dialog: $name")
        val metadata = view.getMetadata()
        val maskingOperations = maskingValidator.validate(view)
        screenshotHandler.takeScreenshot(currentView) { bitmap ->
            bitmap?.let {
                screenObserver.onDialogHidden(Date(), metadata, maskingOperations, it)
            }
        }
    }

    fun trackShown(dialog: Dialog) {
        // A dialog without a window is never tracked.
        val window = dialog.window ?: return
        val decorView = window.decorView
        val name = dialog::class.java.simpleName
        decorView.waitForLayout { captureDialogShown(name, decorView, window) }
    }

    private companion object {
        const val STANDARD_DELAY = 300L
        const val DATE_TIME_PICKER_DELAY = 1000L
    }
}
