/*
 * Declares chained setters for the state machine's start, record and stop callbacks, each
 * returning the builder so they can be combined in one expression.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper

internal interface LifecycleStateMachineBuilder {
    fun onStart(onStart: (Application, ConfigurationWrapper) -> Unit): LifecycleStateMachineBuilder

    fun onRecord(onRecord: () -> Unit): LifecycleStateMachineBuilder

    fun onStop(onStop: (Boolean) -> Unit): LifecycleStateMachineBuilder
}
