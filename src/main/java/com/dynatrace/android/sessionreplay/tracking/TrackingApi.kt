/*
 * Declares the single entry point through which instrumented code reports user interface activity,
 * such as custom captures, dialogs, drawers, scrolling, list reloads, text input, toggles, touches
 * and key presses. Container events take a UIContainer, so one method serves both classic views
 * and Compose content.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.app.Dialog
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.compose.ui.layout.LayoutCoordinates
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer

interface TrackingApi {
    fun trackGenericEvent(type: String, withScreenshot: Boolean)
    fun trackCustomFull(name: String)
    fun trackCustomPartial(name: String, view: View)
    fun trackCustomArea(name: String, rect: Rect)
    /**
     * Both deltas default to 0, so callers without scroll offsets may omit them.
     */
    fun trackScroll(uiContainer: UIContainer, deltaX: Int = 0, deltaY: Int = 0)
    fun trackDialogShown(dialog: Dialog)
    fun trackDialogDismissed(dialog: Dialog)
    fun trackNavigationDrawerOpened(uiContainer: UIContainer)
    fun trackNavigationDrawerClosed(uiContainer: UIContainer)
    fun trackTableReload(uiContainer: UIContainer)
    /**
     * Coordinates may be null here, unlike keystrokes, and the focused flag picks whether input
     * starts or ends.
     */
    fun trackInputFocus(text: String, coordinates: LayoutCoordinates?, view: View, window: Window, focused: Boolean)
    fun trackInputKeystroke(text: String, coordinates: LayoutCoordinates, view: View, window: Window)
    fun trackCompoundChange(value: Boolean, uiComposeView: UIComposeView)

    fun trackWindowEvent(motionEvent: MotionEvent)
    fun trackKeyEvent(keyEvent: KeyEvent)

    fun trackComposeDisplay()

}
