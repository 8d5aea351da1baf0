/*
 * Connects agent callbacks to the session replay LifecycleHandler and ConfigurationHandler.
 * onAgentStarted starts the lifecycle only when the user opted in. onNewSessionStarted stores the
 * session identity in currentSession, then either stops or starts recording and starts or updates
 * the visit. onSessionStatusChanged recomputes the state of the current session and stops
 * recording when the session can no longer be recorded. Both session callbacks pass the computed
 * sr parameter to the agent's listener, and the configuration and server id callbacks do nothing
 * until the lifecycle handler is started.
 */
package com.dynatrace.android.sessionreplay.core.manager.listeners

import android.app.Application

import com.dynatrace.android.agent.AgentStateListener
import com.dynatrace.android.agent.conf.Configuration
import com.dynatrace.android.agent.conf.PrivacyRules
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.agent.data.Session
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper
import com.dynatrace.android.sessionreplay.core.configuration.ReplayServerConfig
import com.dynatrace.android.sessionreplay.core.manager.ConfigurationHandler
import com.dynatrace.android.sessionreplay.core.manager.LifecycleHandler
import com.dynatrace.android.sessionreplay.core.manager.SrParamCalculator
import com.dynatrace.android.sessionreplay.model.SessionState

class NotificationsListener internal constructor(
    private val lifecycleHandler: LifecycleHandler,
    private val configHandler: ConfigurationHandler
) : AgentStateListener {

    /**
     * Identity of the last new session. It stays null until the first new session, and it is
     * cleared when a status change stops recording, so the next session goes through startSession.
     */
    private var currentSession: CurrentSession? = null

    override fun onAgentStarted(
        application: Application,
        configuration: Configuration,
        serverConfiguration: ServerConfiguration,
        privacyRules: PrivacyRules
    ) {
        // Without user opt-in nothing starts, and the callbacks gated on isStarted then return
        // early.
        if (configuration.userOptIn) {
            lifecycleHandler.start(
                application,
                ConfigurationWrapper(configuration, serverConfiguration.replayConfiguration)
            )
            configHandler.updateTrackingLayerConfiguration(
                ReplayServerConfig.fromServerConfiguration(serverConfiguration)
            )
        }
    }

    /**
     * Requires server capture to be on, an active RUM session and a lifecycle handler that is
     * recording; the calculated state is also compared with SessionState.RECORDING.
     */
    private fun canSessionBeRecorded(
        serverConfiguration: ServerConfiguration,
        rumSession: Session,
        sessionState: SessionState
    ) = serverConfiguration.isCaptureOn && rumSession.isActive &&
        lifecycleHandler.isRecording && sessionState != SessionState.RECORDING

    /**
     * A session starts when the user opted in to screen recording or to crash replay; either one
     * is enough.
     */
    private fun canStartSession(
        lifecycleHandler: LifecycleHandler,
        crashReplayOptIn: Boolean,
        screenRecordOptIn: Boolean?
    ) = lifecycleHandler.isStarted && (screenRecordOptIn == true || crashReplayOptIn)

    override fun onNewSessionStarted(
        serverConfiguration: ServerConfiguration,
        rumSession: Session,
        serverId: Int,
        srParameterListener: AgentStateListener.SrParameterListener
    ) {
        // The sr parameter is requested before the start check, so the listener is given one even
        // for a session that cannot be started.
        configHandler.calculateSrParameter(
            SrParamCalculator.NotificationType.NEW_SESSION,
            serverConfiguration,
            rumSession
        ) { _, srParameter ->

            srParameterListener.onSrParameterReady(rumSession, srParameter)
        }

        val visitorId = rumSession.visitorId
        val sessionId = rumSession.sessionId
        val sequenceNumber = rumSession.sequenceNumber
        val privacySettings = rumSession.privacyRules.privacySettings

        val visitorIdOld = currentSession?.visitorId
        val sessionIdOld = currentSession?.sessionId
        val sequenceNumberOld = currentSession?.sequenceNumber

        val crashReplayOptIn = privacySettings.isCrashReplayOptedIn
        val screenRecordOptIn = privacySettings.isScreenRecordOptedIn
        // currentSession is replaced before the start check, so a session that cannot start still
        // becomes the reference for the next comparison.
        currentSession = CurrentSession(
            visitorId,
            sessionId,
            sequenceNumber,
            serverId,
            crashReplayOptIn
        )
        // A null screenRecordOptIn counts as not opted in. Example: crash opt-in false and screen
        // opt-in null leads to stop(false) and a return, with no visit update and no idling
        // increment.
        if (!canStartSession(lifecycleHandler, crashReplayOptIn, screenRecordOptIn)) {
            DTLogger.info("Session can´t be created! crashReplayOptin = $crashReplayOptIn, screenRecordOptin = $screenRecordOptIn")
            lifecycleHandler.stop(false)
            return
        }
        DTLogger.info("New session started: visitorId=$visitorId, sessionId=$sessionId, sequenceNumber=$sequenceNumber, serverId=$serverId")
        lifecycleHandler.record()
        // For the same visitor and session, only a sequence number change (or no previous one)
        // updates the visit; old 3 and new 4 calls updateVisitId, while old 4 and new 4 does
        // nothing. Any other visitor or session starts a new session.
        if (visitorIdOld == visitorId && sessionIdOld == sessionId) {
            if (sequenceNumberOld == null || sequenceNumberOld != sequenceNumber) {
                configHandler.updateVisitId(visitorId, sessionId, sequenceNumber)
            }
        } else {
            configHandler.startSession(visitorId, sessionId, sequenceNumber)
        }
        // The server id is pushed in both branches.
        configHandler.updateServerId(serverId)

        // The increment happens only on the recording path; onSessionStatusChanged performs the
        // matching decrement.
        DynatraceTestIdlingResource.increment("New session notification for visitorId=$visitorId, sessionId=$sessionId")
    }

    override fun onSessionStatusChanged(
        rumSession: Session,
        serverConfiguration: ServerConfiguration,
        srParameterListener: AgentStateListener.SrParameterListener
    ) {
        // The parameter is forwarded for every session, including ones that are not current,
        // before the current-session check.
        configHandler.calculateSrParameter(
            SrParamCalculator.NotificationType.STATUS_CHANGED,
            serverConfiguration,
            rumSession
        ) { sessionStateConfig, srParameter ->

            srParameterListener.onSrParameterReady(rumSession, srParameter)
            // For any other session the callback stops after forwarding, so no configuration is
            // saved and the state is left unchanged.
            if (!configHandler.isCurrentSession(rumSession)) {
                return@calculateSrParameter
            }
            saveServerConfiguration(serverConfiguration)
            val state = configHandler.calculateSessionState(sessionStateConfig)
            if (canSessionBeRecorded(serverConfiguration, rumSession, state)) {
                configHandler.updateCurrentSessionState(state)
            } else {
                DTLogger.info("Session has to be stopped! rumActive=${rumSession.isActive}, recording=${lifecycleHandler.isRecording}, newState=$state")
                // Clearing this makes a later session with the same ids go to startSession rather
                // than updateVisitId.
                currentSession = null
                lifecycleHandler.stop(true)
            }
        }
        // The decrement runs after calculateSrParameter returns, whatever the callback decided.
        DynatraceTestIdlingResource.decrement("Session status changed for visitorId=${rumSession.visitorId}, sessionId=${rumSession.sessionId}")
    }

    override fun onServerConfigurationChanged(serverConfiguration: ServerConfiguration) {
        // Configuration changes that arrive before the lifecycle handler is started are dropped,
        // not queued.
        if (!lifecycleHandler.isStarted) return

        DTLogger.info("New configuration received: $serverConfiguration")
        saveServerConfiguration(serverConfiguration)
    }

    override fun onServerIdForceChanged(serverId: Int) {
        if (!lifecycleHandler.isStarted) return
        DTLogger.info("Server id changed: $serverId")
        configHandler.updateServerId(serverId)
    }

    private fun saveServerConfiguration(serverConfiguration: ServerConfiguration) {
        configHandler.updateServerConfiguration(
            ReplayServerConfig.fromServerConfiguration(serverConfiguration)
        )
    }

    /**
     * Snapshot of a new session; onNewSessionStarted compares only visitorId, sessionId and
     * sequenceNumber from it.
     */
    data class CurrentSession(
        val visitorId: Long,
        val sessionId: Int,
        val sequenceNumber: Int?,
        val serverId: Int,
        val crashReplayOptIn: Boolean
    )
}
