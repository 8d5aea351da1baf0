/*
 * Forwards every key event from the window layer to TrackingManager's tracking API, without any
 * filtering.
 */
package com.dynatrace.android.sessionreplay.core.manager.listeners

import android.view.KeyEvent

import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.window.OnKeyEventListener

class ReplayOnKeyEventListener : OnKeyEventListener {
    override fun onKeyEvent(keyEvent: KeyEvent) {
        TrackingManager.trackingApi.trackKeyEvent(keyEvent)
    }
}
