/*
 * Holds one value and notifies subscribed listeners synchronously, on the setting thread, whenever
 * it is assigned a different value.
 */
package com.dynatrace.android.sessionreplay.tracking.compose

import com.dynatrace.android.logging.DTLogger

class ObservableValue<T>(initialValue: T) {
    private var _value: T = initialValue
    private val listeners = mutableListOf<ValueChangeListener<T>>()

    var value: T
        get() = _value
        set(value) {
            // Assigning a value equal by == does nothing, so listeners only hear real changes.
            if (_value == value)
                return
            _value = value
            notifyListeners(value)
        }

    fun subscribe(listener: ValueChangeListener<T>) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    fun unsubscribe(listener: ValueChangeListener<T>) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    private fun notifyListeners(value: T) {
        // Iterates a snapshot, so callbacks may subscribe or unsubscribe without disturbing the
        // loop.
        val safeListeners = synchronized(listeners) { listeners.toList() }
        for (listener in safeListeners) {
            // A throwing listener is logged and skipped; the rest are still notified.
            try {
                listener.onValueChanged(value)
            } catch (ex: Exception) {
                DTLogger.tracking("Problem trying to notify value change to listener: $listener, error $ex")
            }
        }
    }
}
