package com.dynatrace.agent.compose.userinteraction

import com.dynatrace.agent.compose.userinteraction.model.ComposeTouchEvent

internal object ComposeEventObserverHandler {
    /**
     * A set, so subscribing the same observer twice still notifies it only once per touch.
     */
    private val observers = mutableSetOf<ComposeEventObserver>()

    /**
     * This is used to notify the observers when a touch event is fired.
     */
    internal fun notifyTouch(composeTouchEvent: ComposeTouchEvent) {
        // Observers are called synchronously on the caller's thread; the set is not synchronized,
        // so subscribing during a notification can fail iteration.
        observers.forEach { it.onTouch(composeTouchEvent) }
    }

    /**
     * This is used to subscribe an observer to the events fired.
     * @param observer [ComposeEventObserver] to notify.
     */
    fun subscribe(observer: ComposeEventObserver) {
        observers.add(observer)
    }

    /**
     * This is used to unsubscribe an observer from the events fired.
     * @param observer [ComposeEventObserver] to remove.
     */
    fun unsubscribe(observer: ComposeEventObserver) {
        observers.remove(observer)
    }
}
