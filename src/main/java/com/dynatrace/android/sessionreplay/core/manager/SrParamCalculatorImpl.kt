/*
 * Builds the sr parameter string for a session notification from a SessionStateConfiguration by
 * appending single-character codes to a StringBuilder. calculate picks the new-session or
 * status-change builder by notification type. Each builder first appends a '1' or '0' opt flag,
 * then the shared crash opt-in code, then codes that depend on whether the full session
 * configuration was received. The order of the append calls fixes the order of the characters in
 * the result.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.utils.DiceSimulator

internal class SrParamCalculatorImpl : SrParamCalculator {

    /**
     * The opt flag here depends only on capture or on a received full configuration. Example:
     * capture true, trimCrashOptIn true, full configuration received and screenRecordOptIn true
     * gives "1", no 'c' (screen record is opted in), then "r" and "3", so the result is "1r3".
     */
    private fun calculateForNewSession(sessionStateConfig: SessionStateConfiguration) =
        StringBuilder().apply {
            append(
                if (sessionStateConfig.capture || sessionStateConfig.fullSessionConfigReceived)
                    SR_PARAM_OPT_IN
                else
                    SR_PARAM_OPT_OUT
            )
            calculateUserOptedInForCrashes(sessionStateConfig, this)
            if (sessionStateConfig.fullSessionConfigReceived) {
                if (sessionStateConfig.screenRecordOptIn) {
                    append(SR_PARAM_OPT_IN_FULL_SESSION)
                }
                // "3" is appended whenever the full configuration was received, whether or not
                // screen recording is opted in.
                append(SR_PARAM_OPT_IN_REPLAY_TEMPORARILY)
            }
        }.toString()

    /**
     * Unlike the new-session case, a positive traffic control percentage or crashEnabled alone
     * also sets the '1' flag. Example: full configuration with screenRecordOptIn, crashEnabled,
     * traffic 10, dice FAILED and no trimCrashOptIn gives "1rkf2"; with every flag off the result
     * is "0".
     */
    private fun calculateForSessionStatusChange(sessionStateConfig: SessionStateConfiguration) =
        StringBuilder().apply {
            append(
                if (
                    sessionStateConfig.capture ||
                    sessionStateConfig.trafficControlPercentage > 0 ||
                    sessionStateConfig.crashEnabled
                )
                    SR_PARAM_OPT_IN
                else
                    SR_PARAM_OPT_OUT
            )
            calculateUserOptedInForCrashes(sessionStateConfig, this)
            if (sessionStateConfig.fullSessionConfigReceived) {
                calculateForFullSessionConfig(sessionStateConfig, this)
            }
        }.toString()

    /**
     * Appends 'c' when trimCrashOptIn is set, unless the full configuration was received with
     * screen recording opted in.
     */
    private fun calculateUserOptedInForCrashes(
        sessionStateConfig: SessionStateConfiguration,
        sr: StringBuilder
    ) {
        if (sessionStateConfig.trimCrashOptIn) {
            if (
                !sessionStateConfig.fullSessionConfigReceived ||
                !sessionStateConfig.screenRecordOptIn
            ) {
                sr.append(SR_PARAM_CRASH_FULL_SESSION_OPT_IN)
            }
        }
    }

    /**
     * Each check is independent and appends in the fixed order r, k, f, 2.
     */
    private fun calculateForFullSessionConfig(
        sessionStateConfig: SessionStateConfiguration,
        sr: StringBuilder
    ) {
        if (sessionStateConfig.screenRecordOptIn) {
            sr.append(SR_PARAM_SCREEN_REPLAY)
        }
        if (sessionStateConfig.crashEnabled) {
            sr.append(SR_PARAM_CRASH_REPLAY)
        }
        if (sessionStateConfig.trafficControlPercentage > 0) {
            sr.append(SR_PARAM_TRAFFIC_CONTROL)
        }
        if (sessionStateConfig.diceResult == DiceSimulator.DiceResult.FAILED) {
            sr.append(SR_PARAM_FAILED_DICE)
        }
    }

    companion object {
        /**
         * The Int constants are appended as their decimal digits; two names share the letter 'r',
         * so both produce the same character.
         */
        private const val SR_PARAM_FAILED_DICE = 2
        private const val SR_PARAM_CRASH_REPLAY = 'k'
        private const val SR_PARAM_OPT_IN_REPLAY_TEMPORARILY = 3
        private const val SR_PARAM_SCREEN_REPLAY = 'r'
        private const val SR_PARAM_TRAFFIC_CONTROL = 'f'
        private const val SR_PARAM_OPT_IN_FULL_SESSION = 'r'
        private const val SR_PARAM_CRASH_FULL_SESSION_OPT_IN = 'c'
        private const val SR_PARAM_OPT_IN = '1'
        private const val SR_PARAM_OPT_OUT = '0'
    }

    override fun calculate(
        notificationType: SrParamCalculator.NotificationType,
        sessionStateConfig: SessionStateConfiguration
    ): String {
        // The when covers both NotificationType values with no else branch.
        return when (notificationType) {
            SrParamCalculator.NotificationType.NEW_SESSION -> {
                calculateForNewSession(sessionStateConfig)
            }
            SrParamCalculator.NotificationType.STATUS_CHANGED -> {
                calculateForSessionStatusChange(sessionStateConfig)
            }
        }
    }
}
