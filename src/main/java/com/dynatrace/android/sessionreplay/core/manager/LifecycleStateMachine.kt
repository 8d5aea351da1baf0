/*
 * Guards a four-state recording lifecycle, running the matching injected callback only when a
 * transition is allowed and then storing the new status. Allowed moves are PENDING_START to
 * STARTED through start, STARTED or STOPPED to RECORDING through record, and RECORDING to STOPPED
 * through stop; any other call does nothing. Each read and transition holds the instance monitor,
 * so the callback runs under the lock and before the status changes.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper

internal class LifecycleStateMachine(
    private val onStart: (Application, ConfigurationWrapper) -> Unit = { _, _ -> },
    private val onRecord: () -> Unit = {},
    private val onStop: (Boolean) -> Unit = { _ -> },
) : LifecycleHandler {
    @Volatile
    private var status = Status.PENDING_START

    override val isRecording
        get() = synchronized(this) {
        status == Status.RECORDING
    }

    override val isStarted
        get() = synchronized(this) {
        status != Status.PENDING_START
    }

    override val isStopped
        get() = synchronized(this) {
        status == Status.STOPPED
    }

    override fun start(
        application: Application,
        config: ConfigurationWrapper,
    ) = synchronized(this) {
        if (canStart()) {
            onStart.invoke(application, config)
            status = Status.STARTED
        }
    }

    override fun stop(forceDelete: Boolean) = synchronized(this) {
        if (canStop()) {
            onStop.invoke(forceDelete)
            status = Status.STOPPED
        }
    }

    override fun record() = synchronized(this) {
        if (canRecord()) {
            onRecord.invoke()
            status = Status.RECORDING
        }
    }

    // Allowing STOPPED here lets recording resume after a stop without another start, since the
    // status never goes back to PENDING_START.
    private fun canRecord() = status == Status.STARTED || status == Status.STOPPED

    private fun canStart() = status == Status.PENDING_START

    // Stopping is only possible while recording, so stop on a STARTED machine is ignored and
    // onStop is not called.
    private fun canStop() = status == Status.RECORDING

    enum class Status {
        PENDING_START,
        STARTED,
        RECORDING,
        STOPPED,
    }

    companion object {
        fun builder(): Builder {
            return Builder()
        }
    }
}
