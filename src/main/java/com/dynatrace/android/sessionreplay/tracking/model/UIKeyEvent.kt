/*
 * Exposes only a KeyEvent's action and key code, plus copies of the platform's up, down and back
 * constants to compare against.
 */
package com.dynatrace.android.sessionreplay.tracking.model

import android.view.KeyEvent

class UIKeyEvent(private val keyEvent: KeyEvent) {

    val action: Int
        get() = keyEvent.action
    val keyCode: Int
        get() = keyEvent.keyCode

    companion object {
        const val ACTION_UP = KeyEvent.ACTION_UP
        const val ACTION_DOWN = KeyEvent.ACTION_DOWN
        const val KEYCODE_BACK = KeyEvent.KEYCODE_BACK
    }
}
