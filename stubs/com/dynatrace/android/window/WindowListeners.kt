// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the listeners the agent calls with each key and touch
// event of an instrumented window, and the factory it gets them from.
package com.dynatrace.android.window

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window

interface OnKeyEventListener {
    fun onKeyEvent(keyEvent: KeyEvent)
}

interface OnTouchEventListener {
    fun onTouchEvent(motionEvent: MotionEvent)
}

interface WindowListenerFactory {
    fun generateOnKeyEventListener(): OnKeyEventListener

    fun generateOnTouchEventListener(window: Window?): OnTouchEventListener
}
