/*
 * Collects the start, record and stop callbacks for a LifecycleStateMachine through chained
 * setters that each return the builder, then passes all three to its constructor in build().
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper

internal class Builder : LifecycleStateMachineBuilder {
    private var onStart: (Application, ConfigurationWrapper) -> Unit = { _, _ -> {} }
    private var onRecord: () -> Unit = {}
    private var onStop: (Boolean) -> Unit = { forceDelete -> {} }

    override fun onRecord(onRecord: () -> Unit) = apply {
        this.onRecord = onRecord
    }

    override fun onStart(onStart: (Application, ConfigurationWrapper) -> Unit) = apply {
        this.onStart = onStart
    }

    override fun onStop(onStop: (Boolean) -> Unit) = apply {
        this.onStop = onStop
    }

    /**
     * Any callback not set before this call keeps the default lambda declared in its field above.
     */
    fun build() = LifecycleStateMachine(onStart, onRecord, onStop)
}
