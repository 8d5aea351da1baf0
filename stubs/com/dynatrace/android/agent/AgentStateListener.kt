// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): what the agent tells a component that follows its
// state (the session replay): its start, each new or changed RUM session, and changes of the server configuration.
package com.dynatrace.android.agent

import android.app.Application
import com.dynatrace.android.agent.conf.Configuration
import com.dynatrace.android.agent.conf.PrivacyRules
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.agent.data.Session

interface AgentStateListener {
    fun onAgentStarted(
        application: Application,
        configuration: Configuration,
        serverConfiguration: ServerConfiguration,
        privacyRules: PrivacyRules
    )

    fun onNewSessionStarted(
        serverConfiguration: ServerConfiguration,
        rumSession: Session,
        serverId: Int,
        srParameterListener: SrParameterListener
    )

    fun onSessionStatusChanged(
        rumSession: Session,
        serverConfiguration: ServerConfiguration,
        srParameterListener: SrParameterListener
    )

    fun onServerConfigurationChanged(serverConfiguration: ServerConfiguration)

    fun onServerIdForceChanged(serverId: Int)

    /** Hands the agent the session replay parameter computed for a session (null: none). */
    fun interface SrParameterListener {
        fun onSrParameterReady(session: Session, srParameter: String?)
    }
}
