/*
 * Passes each window motion event straight to TrackingManager's tracking API as a window event,
 * with no filtering or state of its own.
 */
package com.dynatrace.android.sessionreplay.core.manager.listeners

import android.view.MotionEvent

import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.window.OnTouchEventListener

class ReplayOnTouchEventListener : OnTouchEventListener {
    override fun onTouchEvent(motionEvent: MotionEvent) {
        TrackingManager.trackingApi.trackWindowEvent(motionEvent)
    }
}
