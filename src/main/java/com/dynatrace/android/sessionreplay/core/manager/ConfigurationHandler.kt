/*
 * Declares the session-replay configuration operations: starting a session, changing its visit id
 * and state, storing server settings, and deriving session state and replay parameters from a RUM
 * session and server configuration. Visit identity is passed as visitor id, session id and an
 * optional sequence number rather than as a built visit id.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.agent.data.Session
import com.dynatrace.android.sessionreplay.core.configuration.ReplayServerConfig
import com.dynatrace.android.sessionreplay.core.manager.SrParamCalculator.NotificationType
import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.model.SessionState

internal interface ConfigurationHandler {
    fun startSession(
        visitorId: Long,
        sessionId: Int,
        sequenceNumber: Int?,
    )

    fun updateTrackingLayerConfiguration(replayServerConfig: ReplayServerConfig)

    fun updateCurrentSessionState(sessionState: SessionState)

    /**
     * Takes the RUM agent's Session type, not the replay model Session.
     */
    fun isCurrentSession(rumSession: Session): Boolean

    fun updateServerId(serverId: Int)

    fun updateServerConfiguration(replayServerConfig: ReplayServerConfig)

    fun updateVisitId(
        visitorId: Long,
        sessionId: Int,
        sequenceNumber: Int?,
    )

    fun calculateSessionState(sessionStateConfig: SessionStateConfiguration): SessionState

    /**
     * Returns nothing directly; the built session state configuration and the calculated
     * parameter, which may be null, are handed to onFinish.
     */
    fun calculateSrParameter(
        notificationType: NotificationType,
        serverConfiguration: ServerConfiguration,
        rumSession: Session,
        onFinish: (SessionStateConfiguration, String?) -> Unit,
    )
}
