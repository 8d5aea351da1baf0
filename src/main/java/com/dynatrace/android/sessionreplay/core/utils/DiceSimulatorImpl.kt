/*
 * Rolls a uniform integer in 1..poolSize and passes when it is at most positives; PENDING is never
 * returned.
 */
package com.dynatrace.android.sessionreplay.core.utils

internal class DiceSimulatorImpl : DiceSimulator {

    override fun rollDice(poolSize: Int, positives: Int): DiceSimulator.DiceResult {
        // For example, poolSize 4 with positives 1 passes one roll in four. A poolSize below 1
        // gives an empty range, and random() throws.
        val throwOfDice = (1..poolSize).random()
        return if (throwOfDice <= positives) {
            DiceSimulator.DiceResult.PASSED
        } else {
            DiceSimulator.DiceResult.FAILED
        }
    }
}
