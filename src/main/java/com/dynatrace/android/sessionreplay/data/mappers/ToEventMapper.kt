/*
 * Rebuilds in-memory Event objects from the current row of a database Cursor. map reads the "type"
 * column and picks a per-type factory, which pulls its own columns by name. It then attaches
 * optional view metadata to whichever event was built. Shared helpers read the columns that most
 * event kinds have in common (id, start time, screenshot id and size), so each factory reads only
 * its extra columns. The cursor must already sit on a row; the shown code only reads that row and
 * never moves the cursor. A missing column makes getColumnIndexOrThrow throw
 * IllegalArgumentException, and a type or subtype string that names no enum constant makes valueOf
 * throw as well.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.model.AlertViewAction
import com.dynatrace.android.sessionreplay.model.AlertViewEvent
import com.dynatrace.android.sessionreplay.model.CompoundButtonAction
import com.dynatrace.android.sessionreplay.model.CompoundButtonEvent
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.DisplayViewEvent
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.EventType
import com.dynatrace.android.sessionreplay.model.FragmentEvent
import com.dynatrace.android.sessionreplay.model.GenericEvent
import com.dynatrace.android.sessionreplay.model.GestureEvent
import com.dynatrace.android.sessionreplay.model.InputEndEvent
import com.dynatrace.android.sessionreplay.model.InputKeystrokeEvent
import com.dynatrace.android.sessionreplay.model.InputStartEvent
import com.dynatrace.android.sessionreplay.model.KeyboardHiddenEvent
import com.dynatrace.android.sessionreplay.model.KeyboardPosition
import com.dynatrace.android.sessionreplay.model.KeyboardShownEvent
import com.dynatrace.android.sessionreplay.model.LifecycleAction
import com.dynatrace.android.sessionreplay.model.LifecycleEvent
import com.dynatrace.android.sessionreplay.model.NavigationDrawerAction
import com.dynatrace.android.sessionreplay.model.NavigationDrawerEvent
import com.dynatrace.android.sessionreplay.model.NavigationEvent
import com.dynatrace.android.sessionreplay.model.NavigationType
import com.dynatrace.android.sessionreplay.model.ResolutionEvent
import com.dynatrace.android.sessionreplay.model.ScrollEvent
import com.dynatrace.android.sessionreplay.model.TableReloadEvent
import com.dynatrace.android.sessionreplay.model.TouchEvent
import com.dynatrace.android.sessionreplay.model.UIMetadata
import com.dynatrace.android.sessionreplay.model.WebViewLoadEvent
import java.util.Date

/**
 * Holds no fields, so one instance can map any number of rows, and from different cursors, without
 * carrying anything between calls.
 */
internal class ToEventMapper : Mapper<Cursor, Event> {
    /**
     * The when is used as an expression over EventType with no else branch, so it must stay
     * exhaustive: adding an EventType constant fails to compile until a branch is added here.
     */
    override fun map(source: Cursor): Event {
        // The type is read once here for dispatch; only the generic branch reads the "type" column
        // a second time, inside its own factory.
        val eventType = getEventType(source)
        return when (eventType) {
            EventType.CUSTOM -> createCustomEvent(source)
            EventType.GESTURE -> createGestureEvent(source)
            EventType.INPUT_START -> createInputStartEvent(source)
            EventType.INPUT_END -> createInputEndEvent(source)
            EventType.INPUT_KEYSTROKE -> createInputKeystrokeEvent(source)
            EventType.LIFECYCLE -> createLifecycleEvent(source)
            EventType.DISPLAY_VIEW -> createDisplayViewEvent(source)
            EventType.RESOLUTION -> createResolutionEvent(source)
            EventType.SCROLL -> createScrollEvent(source)
            EventType.TOUCH -> createTouchEvent(source)
            EventType.WEBVIEW_LOAD -> createWebViewLoadEvent(source)
            EventType.TABLE_RELOAD -> createTableReloadEvent(source)
            EventType.GENERIC_START_SESSION -> createGenericEvent(source)
            EventType.NAVIGATION -> createNavigationEvent(source)
            EventType.FRAGMENT -> createFragmentDisplayEvent(source)
            EventType.ALERTVIEW -> createDialogDisplayEvent(source)
            EventType.KEYBOARD_SHOWN -> createKeyboardShownEvent(source)
            EventType.KEYBOARD_HIDDEN -> createKeyboardHiddenEvent(source)
            EventType.COMPOUND_BUTTON -> createCompoundButtonEvent(source)
            EventType.NAVIGATION_DRAWER -> createNavigationDrawerEvent(source)
        }.apply {
            // uiMetadata is not a constructor argument of any event, so it is set afterwards on
            // every event kind alike; it stays null when the row lacks any of the required view
            // columns.
            uiMetadata = getViewMetadata(source)
        }
    }

    private fun createCompoundButtonEvent(cursor: Cursor): Event {
        // The subtype text must match a CompoundButtonAction constant name exactly, case included,
        // or valueOf throws IllegalArgumentException.
        val subtypeString = cursor.getString(cursor.getColumnIndexOrThrow("event_subtype"))
        return CompoundButtonEvent(
            CompoundButtonAction.valueOf(subtypeString),
            getEventId(cursor),
            getStartTime(cursor),
            getScreenshotId(cursor),
            getScreenshotSize(cursor)
        )
    }

    /**
     * Custom events take their label from the shared "name" column, the same column that fragment
     * and input events read.
     */
    private fun createCustomEvent(cursor: Cursor): CustomEvent {
        return CustomEvent(
            name = getName(cursor),
            id = getEventId(cursor),
            startTime = getStartTime(cursor),
            screenshotId = getScreenshotId(cursor),
            screenshotSize = getScreenshotSize(cursor)
        )
    }

    /**
     * Dialog rows keep their AlertViewAction in "event_subtype", the column that lifecycle,
     * navigation, drawer and compound-button rows use for their own enums.
     */
    private fun createDialogDisplayEvent(cursor: Cursor): AlertViewEvent {
        val subtypeString = cursor.getString(cursor.getColumnIndexOrThrow("event_subtype"))
        return AlertViewEvent(
            action = AlertViewAction.valueOf(subtypeString),
            id = getEventId(cursor),
            startTime = getStartTime(cursor),
            screenshotId = getScreenshotId(cursor),
            screenshotSize = getScreenshotSize(cursor)
        )
    }

    private fun createDisplayViewEvent(cursor: Cursor): DisplayViewEvent {
        return DisplayViewEvent(
            id = getEventId(cursor),
            startTime = getStartTime(cursor),
            screenshotId = getScreenshotId(cursor),
            screenshotSize = getScreenshotSize(cursor)
        )
    }

    /**
     * The fragment's name comes from the generic "name" column, not from a column specific to
     * fragments.
     */
    private fun createFragmentDisplayEvent(cursor: Cursor): FragmentEvent {
        return FragmentEvent(
            id = getEventId(cursor),
            startTime = getStartTime(cursor),
            screenshotId = getScreenshotId(cursor),
            screenshotSize = getScreenshotSize(cursor),
            fragmentName = getName(cursor)
        )
    }

    /**
     * Only GENERIC_START_SESSION is routed here, yet the type is read again from the row rather
     * than passed in by map, so the event carries whatever the "type" column holds.
     */
    private fun createGenericEvent(cursor: Cursor): GenericEvent {
        return GenericEvent(
            eventType = getEventType(cursor),
            id = getEventId(cursor),
            startTime = getStartTime(cursor),
            screenshotId = getScreenshotId(cursor),
            screenshotSize = getScreenshotSize(cursor),
        )
    }

    /**
     * Gesture events read no screenshot columns, unlike most other kinds; touch, lifecycle and
     * navigation events also skip them.
     */
    private fun createGestureEvent(cursor: Cursor): GestureEvent {
        return GestureEvent(
            id = getEventId(cursor),
            startTime = getStartTime(cursor)
        )
    }

    /**
     * Reads the same field, value and name columns as the start event, plus "duration" as a long.
     */
    private fun createInputEndEvent(cursor: Cursor): InputEndEvent {
        return InputEndEvent(
            field = cursor.getString(cursor.getColumnIndexOrThrow("input_field")),
            value = cursor.getString(cursor.getColumnIndexOrThrow("input_value")),
            duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration")),
            name = getName(cursor),
            modificationId = getInputModification(cursor),
            id = getEventId(cursor),
            startTime = getStartTime(cursor),
            screenshotId = getScreenshotId(cursor),
            screenshotSize = getScreenshotSize(cursor)
        )
    }

    /**
     * The keystroke text is stored in the shared "input_value" column, not in a column of its own.
     */
    private fun createInputKeystrokeEvent(cursor: Cursor): InputKeystrokeEvent {
        return InputKeystrokeEvent(
            keystrokeValue = cursor.getString(cursor.getColumnIndexOrThrow("input_value")),
            modificationId = getInputModification(cursor),
            id = getEventId(cursor),
            startTime = getStartTime(cursor),
            screenshotId = getScreenshotId(cursor),
            screenshotSize = getScreenshotSize(cursor)
        )
    }

    private fun createInputStartEvent(cursor: Cursor): InputStartEvent {
        return InputStartEvent(
            field = cursor.getString(cursor.getColumnIndexOrThrow("input_field")),
            value = cursor.getString(cursor.getColumnIndexOrThrow("input_value")),
            name = getName(cursor),
            modificationId = getInputModification(cursor),
            id = getEventId(cursor),
            startTime = getStartTime(cursor),
            screenshotId = getScreenshotId(cursor),
            screenshotSize = getScreenshotSize(cursor)
        )
    }

    /**
     * Arguments are positional: id, start time, screenshot id, screenshot size.
     */
    private fun createKeyboardHiddenEvent(cursor: Cursor): KeyboardHiddenEvent {
        return KeyboardHiddenEvent(getEventId(cursor), getStartTime(cursor), getScreenshotId(cursor), getScreenshotSize(cursor))
    }

    /**
     * Four int columns form the keyboard rectangle, passed to KeyboardPosition in the order x, y,
     * width, height.
     */
    private fun createKeyboardShownEvent(cursor: Cursor): KeyboardShownEvent {
        val x = cursor.getInt(cursor.getColumnIndexOrThrow("keyboard_position_x"))
        val y = cursor.getInt(cursor.getColumnIndexOrThrow("keyboard_position_y"))
        val w = cursor.getInt(cursor.getColumnIndexOrThrow("keyboard_width"))
        val h = cursor.getInt(cursor.getColumnIndexOrThrow("keyboard_height"))

        val keyboardPosition = KeyboardPosition(x, y, w, h)
        return KeyboardShownEvent(keyboardPosition, getEventId(cursor), getStartTime(cursor), getScreenshotId(cursor), getScreenshotSize(cursor))
    }

    private fun createLifecycleEvent(cursor: Cursor): LifecycleEvent {
        // The !! makes a NULL subtype throw NullPointerException before valueOf runs; a non-null
        // name that matches no LifecycleAction constant makes valueOf throw
        // IllegalArgumentException.
        val subtypeString = cursor.getString(cursor.getColumnIndexOrThrow("event_subtype"))
        return LifecycleEvent(
            LifecycleAction.valueOf(subtypeString!!),
            id = getEventId(cursor),
            startTime = getStartTime(cursor)
        )
    }

    private fun createNavigationDrawerEvent(cursor: Cursor): NavigationDrawerEvent {
        val subtypeString = cursor.getString(cursor.getColumnIndexOrThrow("event_subtype"))
        return NavigationDrawerEvent(
            NavigationDrawerAction.valueOf(subtypeString),
            getEventId(cursor),
            getStartTime(cursor),
            getScreenshotId(cursor),
            getScreenshotSize(cursor)
        )
    }

    /**
     * Navigation events carry only the type, id and start time, with no screenshot data.
     */
    private fun createNavigationEvent(cursor: Cursor): NavigationEvent {
        val typeString = cursor.getString(cursor.getColumnIndexOrThrow("event_subtype"))
        return NavigationEvent(
            NavigationType.valueOf(typeString),
            getEventId(cursor),
            getStartTime(cursor)
        )
    }

    /**
     * Columns are looked up by name, but the constructor takes positional arguments ordered
     * orientation, height, width. A row with height 1920 and width 1080 therefore yields
     * ResolutionEvent(orientation, 1920, 1080, ...); swapping the last two arguments would
     * transpose the resolution.
     */
    private fun createResolutionEvent(cursor: Cursor): ResolutionEvent {
        val orientation = cursor.getInt(cursor.getColumnIndexOrThrow("orientation"))
        val height = cursor.getInt(cursor.getColumnIndexOrThrow("height"))
        val width = cursor.getInt(cursor.getColumnIndexOrThrow("width"))
        return ResolutionEvent(
            orientation,
            height,
            width,
            getEventId(cursor),
            getStartTime(cursor),
            getScreenshotId(cursor),
            getScreenshotSize(cursor)
        )
    }

    /**
     * The scroll offset is taken from the same "x" and "y" columns that touch events use for their
     * coordinates.
     */
    private fun createScrollEvent(cursor: Cursor): ScrollEvent {
        val x = cursor.getInt(cursor.getColumnIndexOrThrow("x"))
        val y = cursor.getInt(cursor.getColumnIndexOrThrow("y"))
        return ScrollEvent(
            x,
            y,
            getEventId(cursor),
            getStartTime(cursor),
            getScreenshotId(cursor),
            getScreenshotSize(cursor)
        )
    }

    private fun createTableReloadEvent(cursor: Cursor): TableReloadEvent {
        return TableReloadEvent(getEventId(cursor), getStartTime(cursor), getScreenshotId(cursor), getScreenshotSize(cursor))
    }

    /**
     * A touch row holds two times: "start_time", which becomes a Date via the shared helper, and
     * "system_time", which is passed through as a raw long. The positional constructor order is
     * duration, x, y, epoch.
     */
    private fun createTouchEvent(cursor: Cursor): TouchEvent {
        val x = cursor.getInt(cursor.getColumnIndexOrThrow("x"))
        val y = cursor.getInt(cursor.getColumnIndexOrThrow("y"))
        val duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"))
        val epoch = cursor.getLong(cursor.getColumnIndexOrThrow("system_time"))
        // Rage-tap is stored as an integer flag; only the exact value 1 sets it, so 0 or 2 both
        // give false.
        val intRageTap = cursor.getInt(cursor.getColumnIndexOrThrow("rage_tap"))
        return TouchEvent(
            duration,
            x,
            y,
            epoch,
            getEventId(cursor),
            getStartTime(cursor)
        ).also { event ->
            event.isRageTap = intRageTap == 1
        }
    }

    /**
     * The URL text is passed through unchanged; the shown code does no parsing or validation of
     * it.
     */
    private fun createWebViewLoadEvent(cursor: Cursor): WebViewLoadEvent {
        val url = cursor.getString(cursor.getColumnIndexOrThrow("url"))
        return WebViewLoadEvent(
            url,
            getEventId(cursor),
            getStartTime(cursor),
            getScreenshotId(cursor),
            getScreenshotSize(cursor)
        )
    }

    /**
     * The row id is read as text, so callers receive a String whatever type the column is declared
     * with.
     */
    private fun getEventId(cursor: Cursor): String {
        return cursor.getString(cursor.getColumnIndexOrThrow("_id"))
    }

    private fun getEventType(cursor: Cursor): EventType {
        val typeString = cursor.getString(cursor.getColumnIndexOrThrow("type"))
        return EventType.valueOf(typeString)
    }

    private fun getInputModification(cursor: Cursor): String {
        return cursor.getString(cursor.getColumnIndexOrThrow("input_modification"))
    }

    private fun getName(cursor: Cursor): String {
        return cursor.getString(cursor.getColumnIndexOrThrow("name"))
    }

    /**
     * Declared nullable because rows without a captured screenshot leave this column NULL.
     */
    private fun getScreenshotId(cursor: Cursor): String? {
        return cursor.getString(cursor.getColumnIndexOrThrow("screenshot_id"))
    }

    private fun getScreenshotSize(cursor: Cursor): Long {
        return cursor.getLong(cursor.getColumnIndexOrThrow("screenshot_size"))
    }

    /**
     * "start_time" holds epoch milliseconds; a stored 1500 becomes a Date 1.5 seconds after the
     * epoch.
     */
    private fun getStartTime(cursor: Cursor): Date {
        val startTimeMs = cursor.getLong(cursor.getColumnIndexOrThrow("start_time"))
        return Date(startTimeMs)
    }

    /**
     * All six column indexes are resolved first, so a missing column throws even when its value
     * would have been NULL. If any of the five required columns is NULL, the method returns null
     * and the event gets no metadata. The mask colour is optional and checked on its own: a row
     * with view_is_masked = 1 and view_mask_color NULL gives isMasked true and maskColor null.
     */
    private fun getViewMetadata(cursor: Cursor): UIMetadata? {
        val height = cursor.getColumnIndexOrThrow("view_height")
        val width = cursor.getColumnIndexOrThrow("view_width")
        val x = cursor.getColumnIndexOrThrow("view_position_x")
        val y = cursor.getColumnIndexOrThrow("view_position_y")
        // The masked flag uses the same integer convention as rage-tap: only 1 counts as true.
        val isMasked = cursor.getColumnIndexOrThrow("view_is_masked")
        val maskColor = cursor.getColumnIndexOrThrow("view_mask_color")
        return if (
            cursor.isNull(height) ||
            cursor.isNull(width) ||
            cursor.isNull(x) ||
            cursor.isNull(y) ||
            cursor.isNull(isMasked)
        ) {
            null
        } else {
            UIMetadata(
                height = cursor.getInt(height),
                width = cursor.getInt(width),
                positionX = cursor.getInt(x),
                positionY = cursor.getInt(y),
                isMasked = cursor.getInt(isMasked) == 1,
                maskColor = if (cursor.isNull(maskColor)) null else cursor.getString(maskColor)
            )
        }
    }
}
