/*
 * Assembles an immutable snapshot of session options from opt-in and configuration flags through a
 * builder. Setters can be chained in any order and only store values. The dice roll happens in
 * build, once per call, and only when screen recording is opted in. In that case the roll uses the
 * clamped traffic-control percentage as positives out of a pool of 100.
 */
package com.dynatrace.android.sessionreplay.core.manager.model

import com.dynatrace.android.sessionreplay.core.utils.DiceSimulator

/**
 * Upper bound for the clamped percentage and also the pool size for the dice roll.
 */
private const val MAX_TRAFFIC_CONTROL_PERCENTAGE = 100

internal data class SessionStateConfiguration(
    val crashReportingOptIn: Boolean,
    val trimCrashOptIn: Boolean,
    val screenRecordOptIn: Boolean,
    val fullSessionConfigReceived: Boolean,
    val capture: Boolean,
    val crashEnabled: Boolean,
    val trafficControlPercentage: Int,
    val diceResult: DiceSimulator.DiceResult
) {

    class Builder(private val diceSimulator: DiceSimulator) {

        private var crashReportingOptIn: Boolean = false
        private var trimCrashOptIn: Boolean = false
        private var screenRecordOptIn: Boolean = false
        private var fullSessionConfigReceived: Boolean = false
        private var capture: Boolean = false
        private var crashEnabled: Boolean = false
        private var trafficControlPercentage: Int = 0
        /**
         * Stays PENDING when screen recording is not opted in, because build only rolls when it
         * is.
         */
        private var diceResult: DiceSimulator.DiceResult = DiceSimulator.DiceResult.PENDING

        fun withCrashReportingOptIn(crashReportingOptIn: Boolean): Builder =
            apply { this.crashReportingOptIn = crashReportingOptIn }

        fun withCrashOptIn(trimCrashOptIn: Boolean): Builder =
            apply { this.trimCrashOptIn = trimCrashOptIn }

        /**
         * A null value counts as not opted in.
         */
        fun withScreenRecordOptIn(screenRecordOptIn: Boolean?): Builder =
            apply { this.screenRecordOptIn = screenRecordOptIn == true }

        fun withFullSessionConfigReceived(fullSessionConfigReceived: Boolean): Builder =
            apply { this.fullSessionConfigReceived = fullSessionConfigReceived }

        fun withCapture(capture: Boolean): Builder =
            apply { this.capture = capture }

        fun withTrafficControlPercentage(trafficControlPercentage: Int): Builder =
            apply {
                // Clamps the value into 0..100. A value of 0 matches the first range before the
                // second, -5 becomes 0, and 150 becomes 100.
                this.trafficControlPercentage = when (trafficControlPercentage) {
                    in 0..MAX_TRAFFIC_CONTROL_PERCENTAGE -> trafficControlPercentage
                    in Int.MIN_VALUE..0 -> 0
                    // if trafficControlPercentage is over 100
                    else -> MAX_TRAFFIC_CONTROL_PERCENTAGE
                }
            }

        fun withCrashEnabled(crashEnabled: Boolean): Builder =
            apply { this.crashEnabled = crashEnabled }

        fun build(): SessionStateConfiguration {
            if (screenRecordOptIn) {
                // The result is stored in the builder field, so it remains there for any later
                // build on this builder unless a new roll replaces it.
                diceResult = diceSimulator.rollDice(
                    poolSize = MAX_TRAFFIC_CONTROL_PERCENTAGE,
                    positives = trafficControlPercentage
                )
            }

            return SessionStateConfiguration(
                crashReportingOptIn = crashReportingOptIn,
                trimCrashOptIn = trimCrashOptIn,
                screenRecordOptIn = screenRecordOptIn,
                fullSessionConfigReceived = fullSessionConfigReceived,
                capture = capture,
                crashEnabled = crashEnabled,
                trafficControlPercentage = trafficControlPercentage,
                diceResult = diceResult
            )
        }
    }
}
