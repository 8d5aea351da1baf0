/*
 * Picks a SessionState by falling through calculate, getState and getCrashState in that order, and
 * each stage returns as soon as its condition matches.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.utils.DiceSimulator
import com.dynatrace.android.sessionreplay.model.SessionState

internal class SessionStateCalculatorImpl: SessionStateCalculator{

    private fun getCrashState(configuration: SessionStateConfiguration): SessionState {
        return if (configuration.screenRecordOptIn && configuration.crashEnabled) {
            SessionState.CRASH
        } else {
            SessionState.TRIM_CRASH
        }
    }

    private fun getState(configuration: SessionStateConfiguration): SessionState {
        // Returns plain recording with no crash data when crash reporting is not opted in, or when
        // crash and capture are both off.
        return if ((!configuration.crashEnabled && !configuration.capture) || !configuration.crashReportingOptIn) {
            SessionState.RECORDING
        } else {
            getCrashState(configuration)
        }
    }

    private fun isFullEnabled(configuration: SessionStateConfiguration) =
        configuration.screenRecordOptIn && configuration.diceResult == DiceSimulator.DiceResult.PASSED

    /**
     * Example: screen recording opted in, dice failed, crash reporting opted in and crash enabled
     * gives CRASH; the same inputs with only trim-crash opted in give TRIM_CRASH.
     */
    override fun calculate(configuration: SessionStateConfiguration): SessionState {
        return if (!configuration.screenRecordOptIn && !configuration.trimCrashOptIn) {
            SessionState.RECORDING
        } else if (isFullEnabled(configuration)) {
            SessionState.FULL
        } else {
            getState(configuration)
        }
    }
}
