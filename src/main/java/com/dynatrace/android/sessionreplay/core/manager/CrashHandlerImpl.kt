/*
 * Handles a crash by queuing a crash-flow task for the current visit id from TrackingState, using
 * a Context supplied by ContextExecutor. When no session is current, it logs an error and queues
 * nothing.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.executor.crashFlowTask
import com.dynatrace.android.sessionreplay.core.executor.TaskManager

internal class CrashHandlerImpl(
    private val contextExecutor: ContextExecutor,
    private val trackingState: TrackingState,
    private val taskManager: TaskManager,
) : CrashHandler {
    override fun crash() {
        // The value named sessionId is the visit id, read once at call time rather than when the
        // block runs.
        trackingState.currentVisitId?.let { sessionId ->
            contextExecutor.execute { context ->
                taskManager.enqueueTask(context, crashFlowTask(sessionId))
            }
        } ?: run {
            DTLogger.error("Trying to handle crash without a current session")
        }
    }
}
