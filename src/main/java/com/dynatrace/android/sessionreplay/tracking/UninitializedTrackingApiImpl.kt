/*
 * Stands in for TrackingApi before the tracking layer is initialized. Almost every track method
 * has an empty body, so its event is discarded with no buffering. Only the three custom-track
 * methods do anything: each one logs the same warning.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.app.Dialog
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window

import androidx.compose.ui.layout.LayoutCoordinates

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer

/**
 * Empty implementation of tracking API used while Tracking Manager is not initialized.
 * Application calls to TrackingApi will be dropped and are not recoverable.
 */
internal class UninitializedTrackingApiImpl : TrackingApi {

    /**
     * Shared by trackCustomFull, trackCustomPartial and trackCustomArea. The message does not
     * include the event name.
     */
    private fun logCustomTrackNotPossible() {
        DTLogger.warning("Trying to track custom event too early, tracking layer disabled (no observer)")
    }

    /**
     * Every argument is ignored, including the focus state and the nullable LayoutCoordinates.
     */
    override fun trackInputFocus(text: String, coordinates: LayoutCoordinates?, view: View, window: Window, focused: Boolean) {}
    override fun trackInputKeystroke(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window
    ) {}
    override fun trackNavigationDrawerOpened(uiContainer: UIContainer) {}
    override fun trackNavigationDrawerClosed(uiContainer: UIContainer) {}
    override fun trackScroll(uiContainer: UIContainer, deltaX: Int, deltaY: Int) {}
    override fun trackTableReload(uiContainer: UIContainer) {}
    override fun trackWindowEvent(motionEvent: MotionEvent) {}
    override fun trackKeyEvent(keyEvent: KeyEvent) {}
    override fun trackDialogShown(dialog: Dialog) {}
    override fun trackDialogDismissed(dialog: Dialog) {}
    override fun trackComposeDisplay() {}
    override fun trackGenericEvent(name: String, withScreenshot: Boolean) {}
    override fun trackCompoundChange(value: Boolean, uiComposeView: UIComposeView) {}
    /**
     * The name is ignored. Only the warning is logged, and the call returns without any tracking.
     */
    override fun trackCustomFull(name: String) {
        logCustomTrackNotPossible()
    }
    /**
     * The given view is not inspected, so nothing is captured for the partial screenshot.
     */
    override fun trackCustomPartial(name: String, view: View) {
        logCustomTrackNotPossible()
    }
    /**
     * The rect is ignored, and the area event is dropped after the warning.
     */
    override fun trackCustomArea(name: String, rect: Rect) {
        logCustomTrackNotPossible()
    }
}
