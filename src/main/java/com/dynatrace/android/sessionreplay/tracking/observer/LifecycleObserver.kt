package com.dynatrace.android.sessionreplay.tracking.observer

import java.util.Date

/**
 * Receives foreground and background transitions, each stamped with the time it happened.
 */
interface LifecycleObserver {
    // A view has come to foreground
    fun onForeground(time: Date)

    // A view has gone to background
    fun onBackground(time: Date)
}
