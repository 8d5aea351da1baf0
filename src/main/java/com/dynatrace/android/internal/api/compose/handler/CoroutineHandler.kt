/*
 * Runs a task on the main dispatcher after a delay. For cancellable calls it keeps the latest job,
 * so the next cancellable call cancels that job before launching a new one. If the coroutine is
 * cancelled during the delay, it ends without running the task.
 */
package com.dynatrace.android.internal.api.compose.handler

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal open class CoroutineHandler : CoroutineScope {

    private companion object {
        internal const val DEFAULT_DELAY_MILLIS = 300L
    }

    /**
     * This is a getter, so each read builds a fresh Job, and launched coroutines do not share one
     * parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    private var currentJob: Job? = null
    fun launchWithDelay(
        delay: Long = DEFAULT_DELAY_MILLIS,
        cancellable: Boolean = false,
        task: () -> Unit,
    ): Job {
        if (cancellable) {
            // Only the previous cancellable job is cancelled, because non-cancellable jobs are
            // never stored here.
            currentJob?.cancel()
        }
        val job =
            launch {
                if (!isActive) return@launch
                try {
                    delay(delay)
                } catch (cancellationException: CancellationException) {
                    return@launch
                }
                try {
                    task.invoke()
                } catch (cancellationException: CancellationException) {
                }
            }
        if (cancellable) {
            currentJob = job
        }
        return job
    }
}
