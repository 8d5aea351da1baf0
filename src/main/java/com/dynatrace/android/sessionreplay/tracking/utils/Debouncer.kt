/*
 * Delays a block on a one-thread scheduler and cancels any still-pending block on each new call,
 * so only the last call within the delay runs. The block is then handed to an executor, which is
 * the main thread by default.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import com.dynatrace.android.sessionreplay.tracking.helpers.DynatraceTestIdlingResource
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class Debouncer(private val executor: Executor = MainThreadExecutor()) {

    private val scheduledExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    /**
     * Only debounce assigns this, under its lock; execute never clears it, so a finished future
     * stays until the next cancel.
     */
    private var pendingRunnable: ScheduledFuture<*>? = null

    private fun cancel() {
        pendingRunnable?.cancel(false)
        pendingRunnable = null
        DynatraceTestIdlingResource.decrement("Debouncer: cancel")
    }

    private fun execute(block: () -> Unit) {
        // The block runs asynchronously, so the decrement follows the hand-off, not the block's
        // completion.
        executor.execute(block)
        DynatraceTestIdlingResource.decrement("Debouncer: end execute")
    }

    @Synchronized
    fun debounce(delay: Long, block: () -> Unit) {
        cancel()
        DynatraceTestIdlingResource.increment("Debouncer: execute")
        pendingRunnable = scheduledExecutor.schedule(
            {
                execute(block)
            },
            delay,
            TimeUnit.MILLISECONDS,
        )
    }
}
