/*
 * Flattens an Event into ContentValues for one database row. Columns common to every event go in
 * first, and the view columns go in only when view metadata is present. A when on the concrete
 * event class then adds that type's own columns. A column that an event type does not write is
 * simply absent from the values it returns.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.content.ContentValues
import com.dynatrace.android.sessionreplay.model.AlertViewEvent
import com.dynatrace.android.sessionreplay.model.CompoundButtonEvent
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.FragmentEvent
import com.dynatrace.android.sessionreplay.model.InputEndEvent
import com.dynatrace.android.sessionreplay.model.InputKeystrokeEvent
import com.dynatrace.android.sessionreplay.model.InputStartEvent
import com.dynatrace.android.sessionreplay.model.KeyboardShownEvent
import com.dynatrace.android.sessionreplay.model.LifecycleEvent
import com.dynatrace.android.sessionreplay.model.NavigationDrawerEvent
import com.dynatrace.android.sessionreplay.model.NavigationEvent
import com.dynatrace.android.sessionreplay.model.ResolutionEvent
import com.dynatrace.android.sessionreplay.model.ScrollEvent
import com.dynatrace.android.sessionreplay.model.TouchEvent
import com.dynatrace.android.sessionreplay.model.WebViewLoadEvent

/**
 * Maps an event object to act as a DB row
 */
internal class FromEventMapper : Mapper<Event, ContentValues> {
    /**
     * Every event writes its id, its type as the enum name, its start time as epoch milliseconds,
     * and its screenshot id and size; because the type is stored by name, renaming an enum
     * constant changes the stored text.
     */
    override fun map(source: Event): ContentValues = ContentValues().apply {
        put("_id", source.id)
        put("type", source.type.name)
        put("start_time", source.startTime.time)
        put("screenshot_id", source.screenshotId)
        put("screenshot_size", source.screenshotSize)

        // With a null uiMetadata, none of the six view columns are put.
        source.uiMetadata?.let {
            put("view_height", it.height)
            put("view_width", it.width)
            put("view_position_x", it.positionX)
            put("view_position_y", it.positionY)
            // The mask flag is stored as 1 for true and 0 for false, and rage_tap is stored the
            // same way.
            put("view_is_masked", if (it.isMasked) 1 else 0)
            put("view_mask_color", it.maskColor)
        }

        // Several types share columns. name holds a custom event name, an input field's name or a
        // fragment name. event_subtype holds the action enum name for lifecycle, alert, compound
        // button and drawer events, and the nav type for navigation events. The when is a
        // statement, so an event class not listed here adds nothing beyond the common columns.
        when (source) {
            is CustomEvent -> put("name", source.name)
            is InputStartEvent -> {
                put("input_field", source.field)
                put("name", source.name)
                put("input_value", source.value)
                put("input_modification", source.modificationId)
            }
            is InputEndEvent -> {
                put("input_field", source.field)
                put("name", source.name)
                put("input_value", source.value)
                put("duration", source.duration)
                put("input_modification", source.modificationId)
            }
            is InputKeystrokeEvent -> {
                // Keystroke events reuse input_value for the keystroke itself and write no field
                // or name.
                put("input_value", source.keystrokeValue)
                put("input_modification", source.modificationId)
            }
            is LifecycleEvent -> put(
                "event_subtype",
                source.action.name
            )
            is NavigationEvent -> put(
                "event_subtype",
                source.navType.name
            )
            is ResolutionEvent -> {
                put("orientation", source.orientation)
                put("height", source.height)
                put("width", source.width)
            }
            is ScrollEvent -> {
                put("x", source.x)
                put("y", source.y)
            }
            is TouchEvent -> {
                // Touch events share the x and y columns with scroll events and the duration
                // column with input end events.
                put("x", source.x)
                put("y", source.y)
                put("duration", source.duration)
                put("system_time", source.systemTime)
                put("rage_tap", if (source.isRageTap) 1 else 0)
            }
            is WebViewLoadEvent -> put("url", source.url)
            is FragmentEvent -> put("name", source.fragmentName)
            is AlertViewEvent -> put("event_subtype", source.action.name)
            is KeyboardShownEvent -> {
                // The keyboard rectangle is split across four separate columns taken from
                // keyboardPosition.
                put("keyboard_position_x", source.keyboardPosition.x)
                put("keyboard_position_y", source.keyboardPosition.y)
                put("keyboard_width", source.keyboardPosition.width)
                put("keyboard_height", source.keyboardPosition.height)
            }
            is CompoundButtonEvent -> put("event_subtype", source.action.name)
            is NavigationDrawerEvent -> put("event_subtype", source.action.name)
        }
    }
}
