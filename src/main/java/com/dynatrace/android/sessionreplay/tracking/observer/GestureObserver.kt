package com.dynatrace.android.sessionreplay.tracking.observer

import com.dynatrace.android.sessionreplay.tracking.model.GestureMetadata
import com.dynatrace.android.sessionreplay.tracking.model.TouchMetadata
import java.util.Date

/**
 * Receives raw touch input and the gestures recognised from it. onTouch carries a system timestamp
 * alongside the Date; onGesture does not.
 */
interface GestureObserver {
    // A touch input is performed
    fun onTouch(
        time: Date,
        systemTimestamp: Long,
        touchMetadata: TouchMetadata
    )

    // A gesture has been detected from touch input events (e.g. click, double-tap, long-tap, swipe)
    fun onGesture(
        time: Date,
        gestureMetadata: GestureMetadata
    )
}
