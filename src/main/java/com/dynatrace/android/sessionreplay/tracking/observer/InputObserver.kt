package com.dynatrace.android.sessionreplay.tracking.observer

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.MaskedState
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import java.util.Date

/**
 * An interface with different events that occur when a user is interacting with inputs.
 */
interface InputObserver {

    // Focus has been sent to an input view (e.g. EditText, etc.)
    fun onInputStart(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        inputStartMetadata: InputStartMetadata // Additional metadata about the input
    )

    // A keystroke has been performed in an input view (e.g. EditText, etc.)
    fun onKeystroke(
        time: Date,
        viewMetadata: ViewMetadata,
        maskedState: MaskedState,
        keystrokeMetadata: KeystrokeMetadata, // Additional metadata about the keystroke
        bitmap: Bitmap?
    )

    // Focus has been removed from the current input view (e.g. EditText, etc.)
    // This is the summary of the whole input event.
    fun onInputEnd(
        time: Date,
        viewMetadata: ViewMetadata,
        maskedState: MaskedState,
        inputEndMetadata: InputEndMetadata, // Additional metadata about the whole InputEvent
        bitmap: Bitmap?
    )
}
