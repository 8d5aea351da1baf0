/*
 * Supplies the agent with session-replay components: a window listener factory, a rage-tap
 * listener, and a state listener built from SessionReplayManager's lifecycle and configuration
 * handlers.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.agent.AgentStateListener
import com.dynatrace.android.agent.SessionReplayComponentProvider
import com.dynatrace.android.ragetap.detection.RageTapListener
import com.dynatrace.android.sessionreplay.core.manager.listeners.NotificationsListener
import com.dynatrace.android.sessionreplay.core.manager.listeners.ReplayRageTapListener

class SessionReplayComponentProviderImpl : SessionReplayComponentProvider {
    override fun generateWindowListenerFactory() = SessionReplayWindowListenerFactory()

    /**
     * Each call builds a new listener, but all of them share the same manager-held handlers.
     */
    override fun generateAgentStateListener(): AgentStateListener =
        NotificationsListener(
            SessionReplayManager.lifecycleHandler,
            SessionReplayManager.configHandler,
        )

    override fun generateRageTapListener(): RageTapListener = ReplayRageTapListener()
}
