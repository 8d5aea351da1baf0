/*
 * Enqueues a scheduler flow task for the current visit every 30 seconds through the TaskManager.
 * It does this from a coroutine launched in the scope supplied by ContextExecutor. start does
 * nothing while the stored job is active, and stop cancels and clears it. The loop waits before
 * each enqueue, so the first task goes out 30 seconds after start.
 */
package com.dynatrace.android.sessionreplay.core.scheduler

import android.content.Context
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.executor.schedulerFlowTask
import com.dynatrace.android.sessionreplay.core.manager.ContextExecutor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private const val MILLIS_IN_SECOND = 1000L
private const val TIME_INTERVAL_SECONDS = 30

internal class SyncSchedulerCoroutines(
    private val contextExecutor: ContextExecutor,
    private val taskManager: TaskManager,
    private val trackingState: TrackingState
) : SyncScheduler {
    private var repeatJob: Job? = null
    override fun start() {
        // Prevents a second loop while one is running; after stop clears the job, start can launch
        // again.
        if (repeatJob?.isActive == true) {
            return
        }
        contextExecutor.executeWithCoroutine { context, coroutineScope ->
            repeatJob = startAndScheduleJob(context, coroutineScope)
        }
    }

    private fun startAndScheduleJob(it: Context, coroutineScope: CoroutineScope): Job {
        return coroutineScope.launch {
            try {
                while (isActive) {
                    DTLogger.info("SyncSchedulerCoroutines delaying ${TIME_INTERVAL_SECONDS}s")
                    // 30 * 1000 = 30000 ms between enqueues.
                    delay(TIME_INTERVAL_SECONDS * MILLIS_IN_SECOND)
                    DTLogger.info("SyncSchedulerCoroutines enqueuing sync task")
                    // The visit id is read on each pass, so each task uses the visit current at
                    // that moment.
                    taskManager.enqueueTask(it, schedulerFlowTask(trackingState.currentVisitId))
                }
            } catch (e: CancellationException) {
                DTLogger.error(" SyncSchedulerCoroutines cancelled: " + e.message)
                // Only the job still stored in repeatJob clears itself, so cancelling an older
                // loop cannot cancel a newer one started since.
                if (repeatJob === coroutineContext[Job]) {
                    stop()
                }
            }
        }
    }

    override fun stop() {
        DTLogger.info("SyncSchedulerCoroutines task stop sync")
        repeatJob?.cancel()
        repeatJob = null
    }
}
