/*
 * Keeps the main process bound to a secondary process with one polling coroutine that checks the
 * binding every 30 seconds. When unbound, it tries to bind. A thrown exception causes an
 * exponentially growing wait and increments attemptCount. Once attemptCount has reached
 * MAX_RETRIES, the next failure stops Session Replay, clears pending tasks and ends the loop. A
 * check that finds the binding alive resets the counter. Calling start again cancels the previous
 * loop first.
 */
package com.dynatrace.android.sessionreplay.core.scheduler

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.ContextExecutor
import com.dynatrace.android.sessionreplay.core.manager.MainToSecondaryProcessCommunicator
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.pow

private const val FIRST_ATTEMPT_RETRY_SECONDS = 30L
private const val MAX_RETRIES = 4
private const val MILLIS_IN_SECOND = 1000

internal class SecondaryProcessServiceConnector(private val contextExecutor: ContextExecutor) {

    private var uniqueJob: Job? = null
    /**
     * Counts failed bind attempts since the last check that found a live binding; it is both the
     * backoff exponent and the value compared against MAX_RETRIES.
     */
    internal var attemptCount: Int = 0

    /**
     * Computed through Double and truncated to Int, e.g. pow(2, 3) = 8.0 -> 8.
     */
    internal fun pow(base: Int, exponent: Int): Int {
        return base.toDouble().pow(exponent).toInt()
    }

    fun start() {
        // Cancelling first keeps a single polling loop when start is called more than once.
        uniqueJob?.cancel()
        contextExecutor.executeWithCoroutine { context, coroutineScope ->
            uniqueJob = coroutineScope.launch {
                while (isActive) {
                    DTLogger.info("$TAG checking connection to secondary process")
                    if (MainToSecondaryProcessCommunicator.isBound()) {
                        DTLogger.info("$TAG connection is running fine")
                        attemptCount = 0
                        delay(FIRST_ATTEMPT_RETRY_SECONDS * MILLIS_IN_SECOND)
                    } else {
                        DTLogger.info("$TAG connection does not exist")
                        try {
                            DTLogger.info("$TAG connection attempt ${attemptCount + 1}...")
                            MainToSecondaryProcessCommunicator.bindWithSecondaryProcess(context)
                            // A bind call that returns normally leaves attemptCount unchanged; it
                            // only resets once isBound reports true on a later pass.
                            delay(FIRST_ATTEMPT_RETRY_SECONDS * MILLIS_IN_SECOND)
                        } catch (e: Exception) {
                            // With MAX_RETRIES = 4, failures at counts 0 to 3 wait 30, 60, 120 and
                            // 240 seconds, and the fifth failure (count 4) stops.
                            if (attemptCount >= MAX_RETRIES) {
                                DTLogger.error("Failed to bind with secondary process after $MAX_RETRIES attempts, stopping Session Replay")
                                SessionReplayManager.lifecycleHandler.stop(false)
                                MainToSecondaryProcessCommunicator.resetPendingTasks()
                                break
                            }
                            DTLogger.warning("$TAG something went wrong, will retry again later")
                            // Exponential backoff: 30s, 60s, 120s, ...
                            val newTimeSeconds: Long =
                                FIRST_ATTEMPT_RETRY_SECONDS * pow(2, attemptCount)
                            delay(newTimeSeconds * MILLIS_IN_SECOND)
                            // Incremented after the delay, so cancellation during the wait leaves
                            // the count unchanged.
                            attemptCount++
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "SecondaryProcessServiceConnector:"
    }
}
