/*
 * Turns each configuration call into a task queued on the TaskManager, using a Context supplied by
 * ContextExecutor. The current visit id lives in the shared TrackingState. Starting a session
 * writes that id, and later calls read it: state updates and visit-id changes do nothing while it
 * is null, and isCurrentSession compares against it. Pixel copy, color masking and Compose flags
 * go straight to TrackingManager's configuration API, outside the executor. Session state and
 * replay parameters are computed synchronously by the injected calculators from the RUM session's
 * privacy settings and the server's replay configuration.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.agent.conf.ReplayConfiguration
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.VisitIdHelper
import com.dynatrace.android.sessionreplay.core.configuration.ReplayServerConfig
import com.dynatrace.android.sessionreplay.core.executor.newSessionFlowTask
import com.dynatrace.android.sessionreplay.core.executor.resetEmergencyStopStatusTask
import com.dynatrace.android.sessionreplay.core.executor.saveServerConfigTask
import com.dynatrace.android.sessionreplay.core.executor.saveServerIdTask
import com.dynatrace.android.sessionreplay.core.executor.updateSessionStateTask
import com.dynatrace.android.sessionreplay.core.executor.updateVisitIdTask
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.manager.SrParamCalculator.NotificationType
import com.dynatrace.android.sessionreplay.core.manager.model.DeviceResolution
import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionStateUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionVisitIdUseCase
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

@Suppress("LongParameterList")
internal class ConfigurationHandlerImpl(
    private val contextExecutor: ContextExecutor,
    private val trackingState: TrackingState,
    private val taskManager: TaskManager,
    private val deviceResolutionProvider: DeviceResolutionProvider,
    private val sessionStateConfigurationBuilder: SessionStateConfiguration.Builder,
    private val sessionStateCalculator: SessionStateCalculator,
    private val srParamCalculator: SrParamCalculator,
) : ConfigurationHandler {
    override fun startSession(
        visitorId: Long,
        sessionId: Int,
        sequenceNumber: Int?,
    ) {
        // The emergency-stop reset task is enqueued ahead of the new-session flow task, both
        // inside the same executor block.
        contextExecutor.execute { context ->
            taskManager.enqueueTask(context, resetEmergencyStopStatusTask())
            // The resolution is read from the Context handed to the block, so it is only obtained
            // once the executor runs this.
            val deviceResolution = deviceResolutionProvider.getDeviceResolution(context)
            // createNewSession also sets trackingState.currentVisitId, so later state updates,
            // visit-id changes and crash handling refer to this session.
            val session = createNewSession(visitorId, sessionId, deviceResolution, sequenceNumber)
            taskManager.enqueueTask(context, newSessionFlowTask(session))
            TrackingManager.trackingApi
                .trackGenericEvent("GENERIC_START_SESSION", false)
        }
    }

    /**
     * Only updates the in-memory tracking flags; unlike updateServerConfiguration, no save task is
     * queued.
     */
    override fun updateTrackingLayerConfiguration(replayServerConfig: ReplayServerConfig) {
        setTrackingConfiguration(replayServerConfig)
    }

    override fun updateCurrentSessionState(sessionState: SessionState) {
        // currentVisitId is read when the block runs, not when this method is called; if no
        // session has started by then, the state update is skipped without a log.
        contextExecutor.execute { context ->
            trackingState.currentVisitId?.let { currentVisitId ->
                val params =
                    UpdateSessionStateUseCase.Params(
                        visitId = currentVisitId,
                        sessionState = sessionState,
                    )
                taskManager.enqueueTask(context, updateSessionStateTask(params))
            }
        }
    }

    override fun isCurrentSession(rumSession: com.dynatrace.android.agent.data.Session): Boolean {
        // Builds the incoming visit id with VisitIdHelper from the same three parts
        // createNewSession uses, so a match means the replay session was started for this RUM
        // session.
        val incomingVisitId = VisitIdHelper(rumSession.visitorId, rumSession.sessionId, rumSession.sequenceNumber).getVisitId()
        return incomingVisitId == trackingState.currentVisitId
    }

    override fun updateServerId(serverId: Int) {
        contextExecutor.execute { context ->
            val params = SaveServerIdUseCase.Params(serverId = serverId)
            taskManager.enqueueTask(context, saveServerIdTask(params))
        }
    }

    override fun updateServerConfiguration(replayServerConfig: ReplayServerConfig) {
        // The tracking flags take effect immediately on the calling thread, while persisting the
        // full configuration waits for the executor.
        setTrackingConfiguration(replayServerConfig)
        contextExecutor.execute { context ->
            val params =
                SaveServerConfigurationUseCase.Params(
                    serverId = replayServerConfig.serverId,
                    retentionTimeInMinutes = replayServerConfig.retentionTimeInMinutes,
                    maxBeaconSizeKb = replayServerConfig.maxBeaconSizeKb,
                    dataProtocolVersion = replayServerConfig.dataProtocolVersion,
                    selfMonitoring = replayServerConfig.selfMonitoring.selfmonitoring,
                    pixelCopyEnabled = replayServerConfig.pixelCopyEnabled,
                    colorMaskingEnabled = replayServerConfig.colorMaskingEnabled,
                    composeEnabled = replayServerConfig.composeEnabled,
                )
            taskManager.enqueueTask(context, saveServerConfigTask(params))
        }
    }

    override fun updateVisitId(
        visitorId: Long,
        sessionId: Int,
        sequenceNumber: Int?,
    ) {
        val newVisitId = VisitIdHelper(visitorId, sessionId, sequenceNumber).getVisitId()
        val currentVisitId = trackingState.currentVisitId
        // Without a started session there is no old visit id to replace, so nothing is queued or
        // logged.
        if (currentVisitId != null) {
            DTLogger.info("Update new session with visit id $newVisitId")
            // currentVisitId was captured before the block and becomes the old id in the task
            // params.
            contextExecutor.execute { context ->
                taskManager.enqueueTask(
                    context,
                    updateVisitIdTask(
                        params =
                            UpdateSessionVisitIdUseCase.Params(
                                oldVisitId = currentVisitId,
                                newVisitId = newVisitId,
                            ),
                    ),
                )
                // TrackingState switches to the new id only inside the block, after the task is
                // queued, so isCurrentSession keeps matching the old visit until the executor runs
                // this.
                trackingState.currentVisitId = newVisitId
            }
        }
    }

    override fun calculateSessionState(sessionStateConfig: SessionStateConfiguration): SessionState {
        return sessionStateCalculator.calculate(sessionStateConfig)
    }

    override fun calculateSrParameter(
        notificationType: NotificationType,
        serverConfiguration: ServerConfiguration,
        rumSession: com.dynatrace.android.agent.data.Session,
        onFinish: (SessionStateConfiguration, String?) -> Unit,
    ) {
        // The server configuration must carry a replay configuration; the !! throws a
        // NullPointerException if it is null.
        val sessionStateConfig =
            generateSessionStateConfig(
                rumSession,
                serverConfiguration.replayConfiguration!!,
            )
        // onFinish runs synchronously on the caller's thread and receives the same config the
        // parameter was calculated from.
        onFinish(
            sessionStateConfig,
            srParamCalculator.calculate(notificationType, sessionStateConfig),
        )
    }

    /**
     * Every new session starts in the RECORDING state with the device height and width, and with
     * the string visitor id from VisitIdHelper.
     */
    private fun createNewSession(
        visitorId: Long,
        sessionId: Int,
        deviceResolution: DeviceResolution,
        sequenceNumber: Int?,
    ) = VisitIdHelper(visitorId, sessionId, sequenceNumber).let { visitIdHelper ->
        Session(
            visitorId = visitIdHelper.getStrVisitorId(),
            visitId = visitIdHelper.getVisitId(),
            deviceHeight = deviceResolution.height,
            deviceWidth = deviceResolution.width,
            sessionState = SessionState.RECORDING,
        ).also {
            // Stores the visit id as current before the new-session flow task is queued, so calls
            // reading currentVisitId see it straight away.
            trackingState.currentVisitId = it.visitId
            DTLogger.info("Starting new session with visit id: ${it.visitId}")
        }
    }

    private fun generateSessionStateConfig(
        rumSession: com.dynatrace.android.agent.data.Session,
        replayConfiguration: ReplayConfiguration,
    ): SessionStateConfiguration {
        // Uses the single injected builder on every call; three opt-in flags come from the RUM
        // session's privacy settings and four values from the server's replay configuration, and
        // each call sets all seven.
        return sessionStateConfigurationBuilder.withCrashReportingOptIn(
            rumSession.privacyRules.privacySettings.isCrashReportingOptedIn,
        ).withCrashOptIn(
            rumSession.privacyRules.privacySettings.isCrashReplayOptedIn,
        )
            .withScreenRecordOptIn(rumSession.privacyRules.privacySettings.isScreenRecordOptedIn)
            .withFullSessionConfigReceived(replayConfiguration.fullSessionConfigReceived)
            .withCapture(replayConfiguration.isCaptureOn)
            .withCrashEnabled(replayConfiguration.crashesEnabled)
            .withTrafficControlPercentage(replayConfiguration.trafficControlPercentage)
            .build()
    }

    /**
     * Only these three flags reach TrackingManager's configuration API; the other
     * ReplayServerConfig fields are applied only through the save task.
     */
    private fun setTrackingConfiguration(config: ReplayServerConfig) {
        val configurationApi = TrackingManager.configurationApi
        configurationApi.setPixelCopyEnabled(config.pixelCopyEnabled)
        configurationApi.setColorMaskingEnabled(config.colorMaskingEnabled)
        configurationApi.setComposeEnabled(config.composeEnabled)
    }
}
