/*
 * Sends a Task to the use case that handles its type. execute reads the type back from the task
 * and picks a use case from one of the two injected factories. It then starts that use case with
 * the task's params through the startWithParams helper. RESET_EMERGENCY_STOP_STATUS returns
 * without starting anything. A JSONException thrown while a use case starts passes on to the
 * caller of execute.
 */
package com.dynatrace.android.sessionreplay.core.executor

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.injection.ComplexUseCaseFactory
import com.dynatrace.android.sessionreplay.core.injection.DataAccessUseCaseFactory
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.utils.exhaustive
import org.json.JSONException
import java.io.Serializable

/**
 * Holds no state besides the two factories, so each call of execute is independent of earlier
 * calls.
 */
internal class TaskExecutorImpl(
    private val dataAccessUseCaseFactory: DataAccessUseCaseFactory,
    private val complexUseCaseFactory: ComplexUseCaseFactory
) : TaskExecutor {
    @Throws(JSONException::class)
    override fun execute(task: Task) {
        // Task.toString puts both the type name and the params into this log line, before any use
        // case runs.
        DTLogger.info("Executing task: $task")
        // getType rebuilds the enum with TaskType.valueOf from the stored name, and this when has
        // one branch for each of the fifteen TaskType constants.
        when (task.getType()) {
            // The only branch that starts no use case; the log line above is all that happens for
            // this type.
            TaskType.RESET_EMERGENCY_STOP_STATUS -> return
            TaskType.TRACK_EVENT -> complexUseCaseFactory.trackEventUseCase
                .startWithParams(task.params)
            TaskType.TRACK_RAGE_TAP -> complexUseCaseFactory.trackRageTapUseCase
                .startWithParams(task.params)

            // Data-access use cases come from getter functions on their factory, while the track
            // and flow use cases come from properties of the complex factory.
            TaskType.SAVE_LOG -> dataAccessUseCaseFactory.getSaveLogUseCase()
                .startWithParams(task.params)

            TaskType.SAVE_SERVER_ID -> dataAccessUseCaseFactory.getSaveServerIdUseCase()
                .startWithParams(task.params)

            TaskType.SAVE_AGENT_CONFIG -> dataAccessUseCaseFactory.getSaveAgentConfigurationUseCase()
                .startWithParams(task.params)

            TaskType.SAVE_SERVER_CONFIG -> dataAccessUseCaseFactory.getSaveServerConfigurationUseCase()
                .startWithParams(task.params)

            TaskType.SAVE_TRANSMISSION_MODE -> dataAccessUseCaseFactory.getSaveTransmissionModeUseCase()
                .startWithParams(task.params)

            TaskType.UPDATE_VISIT_ID -> dataAccessUseCaseFactory.getUpdateSessionVisitIdUseCase()
                .startWithParams(task.params)

            TaskType.UPDATE_SESSION_STATE -> dataAccessUseCaseFactory.getUpdateSessionStateUseCase()
                .startWithParams(task.params)

            TaskType.FLOW_NEW_SESSION -> complexUseCaseFactory.newSessionFlow
                .startWithParams(task.params)
            TaskType.FLOW_SCHEDULER -> complexUseCaseFactory.schedulerFlow
                .startWithParams(task.params)
            TaskType.FLOW_CRASH -> complexUseCaseFactory.crashFlow
                .startWithParams(task.params)
            TaskType.FLOW_APP_BACKGROUNDED -> complexUseCaseFactory.appBackgroundedFlow
                .startWithParams(task.params)
            TaskType.FLOW_STOP -> complexUseCaseFactory.stopFlow
                .startWithParams(task.params)
        }.exhaustive
    }

    /**
     * Casts the star-projected use case so that one helper can hand the raw Serializable? params
     * to every branch's use case; matching types depend on the TaskKt factory functions pairing
     * each TaskType with the params its use case expects.
     */
    @Throws(JSONException::class)
    private fun UseCase<*, *>.startWithParams(params: Serializable?) {
        @Suppress("UNCHECKED_CAST")
        (this as UseCase<Serializable?, Any>).start(params)
    }
}
