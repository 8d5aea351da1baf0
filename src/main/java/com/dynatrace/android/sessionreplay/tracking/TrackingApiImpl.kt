/*
 * Routes each TrackingApi call to a tracker taken from one of two factories: the view factory for
 * classic views, windows, dialogs and custom captures, and the Compose factory for input, toggles
 * and Compose containers. Each tracker is read from its factory on every call through a nullable
 * property. When it is null, the call does nothing and reports no error. Container methods branch
 * on the runtime subtype of UIContainer to pick the factory.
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
import com.dynatrace.android.sessionreplay.tracking.model.UIKeyEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIMotionEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import com.dynatrace.android.sessionreplay.tracking.trackers.compose.ComposeTrackerFactory

/**
 * Keeps no state of its own beyond the two factories, so which tracker handles a call is decided
 * at call time.
 */
internal class TrackingApiImpl(
    private val trackerFactory: TrackerFactory,
    private val composeTrackerFactory: ComposeTrackerFactory,
) : TrackingApi {
    /**
     * Display events go to the view factory's display tracker, not to the Compose factory.
     */
    override fun trackComposeDisplay() {
        trackerFactory.displayViewTracker?.trackDisplayView()
    }

    override fun trackCompoundChange(value: Boolean, uiComposeView: UIComposeView) {
        composeTrackerFactory.compoundButtonTracker?.trackCompoundButtonChange(value, uiComposeView)
    }

    override fun trackCustomArea(name: String, rect: Rect) {
        trackerFactory.customTracker?.trackCustomArea(name, rect)
    }

    override fun trackCustomFull(name: String) {
        trackerFactory.customTracker?.trackCustomFull(name)
    }

    override fun trackCustomPartial(name: String, view: View) {
        trackerFactory.customTracker?.trackCustomPartial(name, view)
    }

    override fun trackDialogDismissed(dialog: Dialog) {
        trackerFactory.dialogTracker?.trackDismissed(dialog)
    }

    override fun trackDialogShown(dialog: Dialog) {
        trackerFactory.dialogTracker?.trackShown(dialog)
    }

    override fun trackGenericEvent(
        name: String,
        withScreenshot: Boolean,
    ) {
        trackerFactory.genericTracker?.trackGenericEvent(name, withScreenshot)
    }

    override fun trackInputFocus(
        text: String,
        coordinates: LayoutCoordinates?,
        view: View,
        window: Window,
        focused: Boolean,
    ) {
        // Starting input passes only text and coordinates, while ending it also needs the view and
        // window, so a null coordinate reaches both tracker methods unchanged.
        when (focused) {
            true -> composeTrackerFactory.inputTracker?.startInput(text, coordinates)
            false -> composeTrackerFactory.inputTracker?.endInput(text, coordinates, view, window)
        }
    }

    override fun trackInputKeystroke(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window,
    ) {
        composeTrackerFactory.inputTracker?.addKeystroke(text, coordinates, view, window)
    }

    override fun trackKeyEvent(keyEvent: KeyEvent) {
        // The raw KeyEvent is wrapped in UIKeyEvent before tracking, and touches go through the
        // same window action tracker.
        trackerFactory.windowActionTracker?.trackKey(UIKeyEvent(keyEvent))
    }

    override fun trackNavigationDrawerClosed(uiContainer: UIContainer) {
        // Dispatch follows the container's runtime type: UIView goes to the view factory,
        // UIComposeView to the Compose factory, and any other UIContainer matches no branch and is
        // ignored.
        when (uiContainer) {
            is UIView -> trackerFactory.navigationDrawerTracker?.trackNavigationDrawerClosed(uiContainer)
            is UIComposeView -> composeTrackerFactory.navigationDrawerTracker?.trackNavigationDrawerClosed(uiContainer)
        }
    }

    override fun trackNavigationDrawerOpened(uiContainer: UIContainer) {
        when (uiContainer) {
            is UIView -> trackerFactory.navigationDrawerTracker?.trackNavigationDrawerOpened(uiContainer)
            is UIComposeView -> composeTrackerFactory.navigationDrawerTracker?.trackNavigationDrawerOpened(uiContainer)
        }
    }

    override fun trackScroll(
        uiContainer: UIContainer,
        deltaX: Int,
        deltaY: Int,
    ) {
        // Only the UIView branch uses deltaX and deltaY. A Compose scroll is reported without
        // them, so deltas passed with a UIComposeView are dropped.
        when (uiContainer) {
            is UIView -> trackerFactory.scrollTracker?.trackScroll(uiContainer, deltaX, deltaY)
            is UIComposeView -> composeTrackerFactory.scrollTracker?.trackScroll(uiContainer)
        }
    }

    override fun trackTableReload(uiContainer: UIContainer) {
        when (uiContainer) {
            is UIView -> trackerFactory.tableReloadTracker?.trackTableReload(uiContainer)
            is UIComposeView -> composeTrackerFactory.tableReloadTracker?.trackTableReload(uiContainer)
        }
    }

    /**
     * The MotionEvent is wrapped in UIMotionEvent, the same way key events are wrapped in
     * UIKeyEvent.
     */
    override fun trackWindowEvent(motionEvent: MotionEvent) {
        trackerFactory.windowActionTracker?.trackTouch(UIMotionEvent(motionEvent))
    }
}
