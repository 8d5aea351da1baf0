package com.dynatrace.android.sessionreplay.core.utils

/**
 * DiceSimulatorImpl only ever returns PASSED or FAILED, never PENDING.
 */
internal interface DiceSimulator {
    enum class DiceResult {
        PENDING,
        PASSED,
        FAILED
    }

    /**
     * @param poolSize the number of possible states the dice can be in
     * @param positives the number of positive states out of poolSize possible states
     */
    fun rollDice(poolSize: Int, positives: Int): DiceResult
}
