/*
 * Contract with three calls for text input, named for its start, each keystroke and its end, each
 * of which receives the current text.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import android.view.View
import android.view.Window
import androidx.compose.ui.layout.LayoutCoordinates

internal interface InputTracker {
    /**
     * Coordinates are nullable at start and end but required for each keystroke, and addKeystroke
     * and endInput also need the view and window.
     */
    fun startInput(text: String, coordinates: LayoutCoordinates?)
    fun addKeystroke(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window
    )

    fun endInput(text: String, coordinates: LayoutCoordinates?, view: View, window: Window)
}
