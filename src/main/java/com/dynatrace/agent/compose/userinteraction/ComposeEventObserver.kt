package com.dynatrace.agent.compose.userinteraction

import com.dynatrace.agent.compose.userinteraction.model.ComposeTouchEvent

/**
 * This interface can be used to observe [ComposeTouchEvent] fired on every user-touch.
 */
internal interface ComposeEventObserver {
    /**
     * Default empty body lets implementers ignore touches they do not need.
     */
    fun onTouch(composeTouchEvent: ComposeTouchEvent){}
}
