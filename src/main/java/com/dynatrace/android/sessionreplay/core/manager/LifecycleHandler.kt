/*
 * Declares the start, record and stop lifecycle operations plus read-only flags for the current
 * phase; start takes the Application and configuration, and stop takes a forceDelete flag.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper

internal interface LifecycleHandler {
    fun start(application: Application, config: ConfigurationWrapper)

    fun record()

    fun stop(forceDelete: Boolean)

    val isStarted: Boolean
    val isRecording: Boolean
    val isStopped: Boolean
}
