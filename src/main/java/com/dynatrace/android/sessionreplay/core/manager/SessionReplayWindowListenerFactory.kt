/*
 * Supplies session replay's key and touch listeners to the window-listener mechanism; each call
 * returns a new listener, and the touch variant ignores the window it is given.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.view.Window
import com.dynatrace.android.sessionreplay.core.manager.listeners.ReplayOnKeyEventListener
import com.dynatrace.android.sessionreplay.core.manager.listeners.ReplayOnTouchEventListener
import com.dynatrace.android.window.WindowListenerFactory

class SessionReplayWindowListenerFactory : WindowListenerFactory {
    override fun generateOnKeyEventListener() = ReplayOnKeyEventListener()

    override fun generateOnTouchEventListener(window: Window?) = ReplayOnTouchEventListener()
}
