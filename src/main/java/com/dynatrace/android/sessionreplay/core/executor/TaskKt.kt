/*
 * Builds a Task for each TaskType, pairing the type with the parameter object that its branch in
 * TaskExecutorImpl hands to a use case. Creating tasks through these functions keeps each type and
 * its params matched. JvmName fixes the generated class name as TaskKt for Java callers.
 */
@file:JvmName("TaskKt")

package com.dynatrace.android.sessionreplay.core.executor

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveAgentConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveTransmissionModeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackRageTapUseCase
import com.dynatrace.android.sessionreplay.core.usecases.flow.StopFlow
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionStateUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionVisitIdUseCase
import com.dynatrace.android.sessionreplay.model.Session

/**
 * The reset and app-backgrounded tasks carry UseCase.EmptyParams instead of null; the executor
 * returns at once for the reset type, so those params are never read.
 */
internal fun resetEmergencyStopStatusTask() = Task(TaskType.RESET_EMERGENCY_STOP_STATUS, UseCase.EmptyParams)

internal fun trackEventTask(params: TrackEventUseCase.Params) = Task(TaskType.TRACK_EVENT, params)

internal fun trackRageTap(params: TrackRageTapUseCase.Params) = Task(TaskType.TRACK_RAGE_TAP, params)

internal fun saveLogTask(params: SaveLogUseCase.Params) = Task(TaskType.SAVE_LOG, params)

internal fun saveServerIdTask(params: SaveServerIdUseCase.Params) = Task(TaskType.SAVE_SERVER_ID, params)

internal fun saveAgentConfigTask(params: SaveAgentConfigurationUseCase.Params) = Task(TaskType.SAVE_AGENT_CONFIG, params)

internal fun saveServerConfigTask(params: SaveServerConfigurationUseCase.Params) = Task(TaskType.SAVE_SERVER_CONFIG, params)

internal fun saveTransmissionModeTask(params: SaveTransmissionModeUseCase.Params) = Task(TaskType.SAVE_TRANSMISSION_MODE, params)

internal fun updateSessionStateTask(params: UpdateSessionStateUseCase.Params) = Task(TaskType.UPDATE_SESSION_STATE, params)

internal fun updateVisitIdTask(params: UpdateSessionVisitIdUseCase.Params) = Task(TaskType.UPDATE_VISIT_ID, params)

/**
 * The Session itself becomes the params, so the Task constructor's Serializable? parameter
 * requires Session to be Serializable.
 */
internal fun newSessionFlowTask(params: Session) = Task(TaskType.FLOW_NEW_SESSION, params)

/**
 * currentVisitId may be null, so the scheduler flow can be started with null params; the String is
 * passed as it is, not wrapped in a Params class.
 */
internal fun schedulerFlowTask(currentVisitId: String?) = Task(TaskType.FLOW_SCHEDULER, currentVisitId)

internal fun crashFlowTask(currentVisitId: String) = Task(TaskType.FLOW_CRASH, currentVisitId)

internal fun appBackgroundedFlowTask() = Task(TaskType.FLOW_APP_BACKGROUNDED, UseCase.EmptyParams)

/**
 * The only flow factory that packs its arguments into a Params object; for example,
 * stopFlowTask("v1", true) gives a FLOW_STOP task whose params are StopFlow.Params("v1", true).
 */
internal fun stopFlowTask(currentVisitId: String, forceClean: Boolean) = Task(TaskType.FLOW_STOP, StopFlow.Params(currentVisitId, forceClean))
