/*
 * Contract for turning a session's opt-ins, feature flags and sampling result into one
 * SessionState.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.model.SessionState

internal interface SessionStateCalculator{
    fun calculate(configuration: SessionStateConfiguration): SessionState
}
