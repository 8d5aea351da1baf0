/*
 * Records one text-input session at a time for session replay. startInput opens it with a fresh
 * modification id and a start time, addKeystroke reports keystrokes under that id, and endInput
 * reports the final value and the elapsed duration, then clears the session. All three pass values
 * through one redaction rule, chosen by the secured and masked flags that startInput stores.
 * Keystroke and end events go out from a bitmap callback: at once with no bitmap when redacted, or
 * after the screenshot handler captures the view. Keystrokes or an end with no open session
 * produce no event.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.extensions.mask
import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskColorProvider
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date
import java.util.UUID

internal class InputTracker(
    private val trackingObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {
    /**
     * Non-null only from a startInput that had a view until the next endInput; keystroke and end
     * events are tagged with it.
     */
    private var currentModificationId: String? = null
    /**
     * Start time that endInput subtracts from the end time to get the duration in milliseconds.
     */
    private var currentInputStart: Date? = null

    /**
     * Both flags are set by startInput and are not reset by endInput, so they keep their values
     * until the next startInput.
     */
    private var isCurrentInputEventSecured: Boolean = false
    private var isCurrentInputEventMasked: Boolean = false

    /**
     * Secured wins over masked: with both flags true, "abc" becomes the fixed MASKED text; with
     * only masked it goes through the mask extension; with neither it is returned unchanged.
     */
    private fun processValue(value: String): String =
        when {
            isCurrentInputEventSecured -> MASKED
            isCurrentInputEventMasked -> value.mask()
            else -> value
        }

    fun addKeystroke(
        currentView: UIView,
        keystrokeValue: String,
    ) {
        // Secured inputs emit no keystrokes, and without an open session there is no id to attach
        // one to.
        if (isCurrentInputEventSecured || currentModificationId == null) {
            return
        }
        // The value is redacted now, with the flags as they are at this call, not when the
        // callback later runs.
        val processedValue = processValue(keystrokeValue)
        val callback: (Bitmap?) -> Unit =
            { bitmap ->
                // The modification id is read when the callback runs, so keystrokes after the input ended are dropped
                val modificationId = currentModificationId
                if (modificationId != null) {
                    val viewMetadata = currentView.metadata
                    if (viewMetadata != null) {
                        // Masking of the view is checked again when the callback runs. The result
                        // and the handler's color-masking setting go to the mask color provider to
                        // build the masked state.
                        val isMasked = currentView.view?.let { maskingValidator.validate(it) } ?: false
                        MaskColorProvider.createMaskedState(currentView, isMasked, screenshotHandler.isColorMaskingEnabled()) { state ->
                            trackingObserver.onKeystroke(
                                Date(),
                                viewMetadata,
                                state,
                                KeystrokeMetadata(modificationId, processedValue),
                                bitmap,
                            )
                        }
                    }
                }
            }
        // Masked inputs skip the capture and report a null bitmap; other inputs wait for a delayed
        // capture, with 10 as the delay argument.
        if (isCurrentInputEventMasked) {
            callback.invoke(null)
        } else {
            screenshotHandler.takeScreenshotDelayed(currentView, 10L, callback)
        }
    }

    fun startInput(
        viewHolder: UIView,
        field: String?,
        name: String?,
        value: String,
        isSecured: Boolean,
        isMasked: Boolean,
    ) {
        // The flags are stored before the view check, so they change redaction even when the view
        // is null and no session is opened.
        isCurrentInputEventSecured = isSecured
        isCurrentInputEventMasked = isMasked
        // Without a view, no start event is sent and the current id and start time stay as they
        // were.
        viewHolder.view?.let {
            val viewMetadata = it.getMetadata()
            val inputStartDate = Date()
            val inputMetadata =
                InputStartMetadata(
                    inputModificationId = UUID.randomUUID().toString(),
                    name = name ?: DEFAULT_NAME,
                    field = field,
                    value = processValue(value),
                )
            // The event's masked flag comes from the validator, not from the isMasked argument,
            // which only steers value redaction and screenshots.
            trackingObserver.onInputStart(
                time = inputStartDate,
                viewMetadata = viewMetadata,
                isMasked = maskingValidator.validate(it),
                inputStartMetadata = inputMetadata,
            )
            currentModificationId = inputMetadata.inputModificationId
            currentInputStart = inputStartDate
        }
    }

    fun endInput(
        currentView: UIView,
        field: String?,
        name: String?,
        value: String,
    ) {
        // Copied into locals so the callback still has them after the fields are cleared below.
        val modificationId = currentModificationId
        val inputStartDate = currentInputStart
        // An end without a matching start resets the state and reports nothing.
        if (modificationId == null || inputStartDate == null) {
            currentModificationId = null
            currentInputStart = null
            return
        }
        val processedValue = processValue(value)
        val callback: (Bitmap?) -> Unit = { bitmap ->
            currentView.metadata?.let {
                val inputEndTime = Date()
                // Measured when the callback runs, so capture time is included: a start at 1000 ms
                // and a callback at 1450 ms gives 450.
                val duration = inputEndTime.time - inputStartDate.time
                val inputEndMetadata =
                    InputEndMetadata(
                        inputModificationId = modificationId,
                        name = name ?: DEFAULT_NAME,
                        field = field,
                        duration = duration,
                        value = processedValue,
                    )
                val isMasked = currentView.view?.let { view -> maskingValidator.validate(view) } ?: false
                MaskColorProvider.createMaskedState(currentView, isMasked, screenshotHandler.isColorMaskingEnabled()) { state ->
                    trackingObserver.onInputEnd(
                        time = inputEndTime,
                        viewMetadata = it,
                        maskedState = state,
                        inputEndMetadata = inputEndMetadata,
                        bitmap = bitmap,
                    )
                }
            }
        }
        // Secured or masked inputs report with no bitmap; otherwise the capture starts right away,
        // without the delay used for keystrokes.
        isCurrentInputEventMasked.let { masked ->
            if (masked || isCurrentInputEventSecured) {
                callback.invoke(null)
            } else {
                screenshotHandler.takeScreenshot(currentView, callback)
            }
        }
        // Cleared as soon as the capture is requested; the pending end callback uses only its
        // captured locals.
        currentModificationId = null
        currentInputStart = null
    }

    companion object {
        /**
         * Used for both start and end metadata when the caller passes no name.
         */
        private const val DEFAULT_NAME = "Unknown"
        private const val MASKED = "***"
    }
}
