/*
 * Reports the lifecycle of a Compose text input to an InputObserver: startInput opens a session,
 * addKeystroke reports each text change, and endInput closes it. The three calls share two fields,
 * the session id and the start time, and only startInput sets them. Keystrokes and the end event
 * are therefore tied to whichever session was last started. Keystroke and end events carry a
 * screenshot that arrives through a callback, while the start event carries none.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import android.view.View
import android.view.Window

import androidx.compose.ui.layout.LayoutCoordinates

import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.MaskedState
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.model.toViewMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.InputObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

import java.util.Date
import java.util.UUID

class InputTrackerImpl(
    private val inputObserver: InputObserver,
    private val screenshotHandler: ScreenshotHandler,
) : InputTracker {
    private companion object {
        const val name: String = "ComposeInputText"
    }

    /**
     * Session id shared by every event, replaced only when startInput receives non-null
     * coordinates.
     */
    private var id: String = ""
    /**
     * Wall-clock milliseconds when the current session started, which endInput subtracts to get
     * the focus duration.
     */
    private var focusStartTimestamp: Long = 0

    override fun addKeystroke(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window,
    ) {
        val composeView = UIComposeView(coordinates.toViewMetadata(id), view, window)
        val viewMetadata = composeView.metadata
        val keystrokeMetaData = KeystrokeMetadata(id, text)
        // Date() is evaluated inside the callback, so the event time is when the screenshot
        // arrives, not when addKeystroke was called.
        screenshotHandler.takeScreenshot(composeView) { bitmap ->
            inputObserver.onKeystroke(
                Date(),
                viewMetadata,
                MaskedState.Unmasked,
                keystrokeMetaData,
                bitmap,
            )
        }
    }

    override fun endInput(
        text: String,
        coordinates: LayoutCoordinates?,
        view: View,
        window: Window,
    ) {
        // Taken before any screenshot, so the duration leaves out screenshot time; the value is a
        // millisecond difference, for example start 1000 and end 4500 give 3500.
        val endTimestamp = System.currentTimeMillis()
        val secondsFocused = endTimestamp - focusStartTimestamp
        val inputEndMetadata =
            InputEndMetadata(id, name, "", secondsFocused, text)

        // A screenshot is taken only for attached coordinates; otherwise the end event is still
        // sent, with all four numeric metadata fields zero and no bitmap, so the session is always
        // closed.
        if (coordinates != null && coordinates.isAttached) {
            val composeView = UIComposeView(coordinates.toViewMetadata(id), view, window)
            val viewMetadata = composeView.metadata
            screenshotHandler.takeScreenshot(composeView) { bitmap ->
                inputObserver.onInputEnd(
                    Date(),
                    viewMetadata,
                    MaskedState.Unmasked,
                    inputEndMetadata,
                    bitmap,
                )
            }
        } else {
            inputObserver.onInputEnd(Date(), ViewMetadata(id, 0, 0, 0, 0), MaskedState.Unmasked, inputEndMetadata, null)
        }
    }

    override fun startInput(
        text: String,
        coordinates: LayoutCoordinates?,
    ) {
        // Without coordinates nothing changes: the previous id and start time stay, and no start
        // event is sent.
        coordinates ?: return
        focusStartTimestamp = System.currentTimeMillis()
        id = UUID.randomUUID().toString()

        // Built from metadata alone, with no View or Window, because the start event takes no
        // screenshot.
        val composeView = UIComposeView(coordinates.toViewMetadata(id))
        val viewMetadata = composeView.metadata
        val inputStartMetadata =
            InputStartMetadata(viewMetadata.viewId, name, "", text)
        inputObserver.onInputStart(Date(), viewMetadata, false, inputStartMetadata)
    }
}
