package com.dynatrace.android.api

import android.graphics.Rect
import android.view.View
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayManager
import kotlin.jvm.JvmStatic

/**
 * Public API for Dynatrace Session Replay SDK.
 */
object DynatraceSessionReplay {

    /**
     * Registers a custom event in current Session Replay recording.
     *
     * @param name - name of the custom event
     */
    @JvmStatic
    @JvmName("trackCustomEvent")
    fun trackCustomEvent(name: String) {
        // The cast picks the View overload of trackCustomEvent, so a plain custom event is
        // recorded with no view to highlight.
        SessionReplayManager.trackCustomEvent(name, null as View?)
    }

    /**
     * Registers a custom view highlighting area in current Session Replay recording.
     *
     * @param name - name of the custom area event
     * @param area - area to highlight - marked by [Rect] bounds
     */
    @JvmStatic
    @JvmName("trackCustomArea")
    fun trackCustomArea(name: String, area: Rect) {
        // Goes through the same manager call as a view event, but passes explicit Rect bounds
        // instead of a view.
        SessionReplayManager.trackCustomEvent(name, area)
    }

    /**
     * Registers a custom view highlighting view in current Session Replay recording.
     *
     * @param name - name of the custom view event
     * @param view - view to highlight
     */
    @JvmStatic
    @JvmName("trackCustomEvent")
    fun trackCustomEvent(name: String, view: View?) {
        SessionReplayManager.trackCustomEvent(name, view)
    }

    /**
     * Method used to set configuration for Session Replay SDK
     * @param configuration
     */
    @JvmStatic
    fun setConfiguration(configuration: Configuration) {
        // Masking is applied before the transmission mode; both values come from the one
        // Configuration passed in.
        with(SessionReplayManager) {
            // Only the internal level config is handed on, so later changes to a Custom instance
            // reach the same object the manager was given.
            setMaskingConfiguration(configuration.maskingConfiguration.levelConfig)
            setTransmissionMode(configuration.dataTransmissionMode.mode)
        }
    }
}
