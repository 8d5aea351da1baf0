// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the agent's feature switches. This stand-in keeps
// the session replay's uploads in the app's own process, so the newer secondary-process service stays off.
package com.dynatrace.android.agent.conf

object ConfigurationFactory {
    @JvmStatic
    fun isNewSecondaryServiceEnabled(): Boolean = false
}
