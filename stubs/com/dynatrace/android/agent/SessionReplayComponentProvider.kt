// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): what the session replay hands the agent, which the
// agent asks for its window listeners, its state listener and its rage tap listener.
package com.dynatrace.android.agent

import com.dynatrace.android.ragetap.detection.RageTapListener
import com.dynatrace.android.window.WindowListenerFactory

interface SessionReplayComponentProvider {
    fun generateWindowListenerFactory(): WindowListenerFactory

    fun generateAgentStateListener(): AgentStateListener

    fun generateRageTapListener(): RageTapListener
}
