/*
 * Builds the JSON fields that every replay event shares: its start time, an optional screenshot id
 * and a string name for its event type. RichEventSerializer can then add type-specific fields to
 * the same object.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.EventType
import org.json.JSONObject

internal class BaseEventSerializer {

    /**
     * A new object is created on each call, so callers may add to the result without affecting
     * other events.
     */
    operator fun invoke(event: Event): JSONObject {
        val json = JSONObject()
        json.put("startTime", event.startTime.time)
        // When the event has no screenshot id, the screenshotId key is left out entirely rather
        // than written as null.
        event.screenshotId?.let { json.put("screenshotId", it) }
        json.put("type", mapToSerializedEventType(event.type))
        return json
    }

    /**
     * This when expression has no else branch, so adding an EventType value stops compilation
     * until a string is mapped here. Several names differ from the enum, for example
     * INPUT_KEYSTROKE becomes inputChange and COMPOUND_BUTTON becomes switchView.
     */
    private fun mapToSerializedEventType(type: EventType) = when (type) {
        EventType.CUSTOM -> "custom"
        EventType.GESTURE -> "gesture"
        EventType.INPUT_START -> "inputStart"
        EventType.INPUT_END -> "inputEnd"
        EventType.INPUT_KEYSTROKE -> "inputChange"
        EventType.LIFECYCLE -> "lifecycle"
        EventType.DISPLAY_VIEW -> "displayView"
        EventType.RESOLUTION -> "resolution"
        EventType.SCROLL -> "scroll"
        EventType.TABLE_RELOAD -> "loadTable"
        EventType.TOUCH -> "touch"
        EventType.WEBVIEW_LOAD -> "webLoadFinished"
        EventType.GENERIC_START_SESSION -> "startSession"
        EventType.NAVIGATION -> "navigation"
        EventType.FRAGMENT -> "fragment"
        EventType.ALERTVIEW -> "alertView"
        EventType.KEYBOARD_SHOWN -> "keyboardShown"
        EventType.KEYBOARD_HIDDEN -> "keyboardHidden"
        EventType.COMPOUND_BUTTON -> "switchView"
        EventType.NAVIGATION_DRAWER -> "navigationDrawer"
    }
}
