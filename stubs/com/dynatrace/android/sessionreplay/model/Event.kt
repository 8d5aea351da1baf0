// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the base of every recorded replay event, in the form the tree's event classes extend.
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable
import java.util.Date

abstract class Event(
    val id: String,
    val startTime: Date,
    var screenshotId: String?,
    var screenshotSize: Long,
    metadata: UIMetadata? = null,
) : Serializable {
    abstract val type: EventType

    /** Where the event's view was on screen and whether it is masked. */
    var uiMetadata: UIMetadata? = metadata

    val uIMetadata: UIMetadata?
        get() = uiMetadata
}

/** An event that lasts: it counts for a session's end by its end time. */
interface Durable {
    val endTime: Date
}

enum class EventType {
    ALERTVIEW,
    COMPOUND_BUTTON,
    CUSTOM,
    DISPLAY_VIEW,
    FRAGMENT,
    GENERIC_START_SESSION,
    GESTURE,
    INPUT_END,
    INPUT_KEYSTROKE,
    INPUT_START,
    KEYBOARD_HIDDEN,
    KEYBOARD_SHOWN,
    LIFECYCLE,
    NAVIGATION,
    NAVIGATION_DRAWER,
    RESOLUTION,
    SCROLL,
    TABLE_RELOAD,
    TOUCH,
    WEBVIEW_LOAD
}

data class KeyboardPosition(val x: Int, val y: Int, val width: Int, val height: Int)
