// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the agent's version, which the session replay checks against its own.
package com.dynatrace.android.agent

import com.dynatrace.android.internal.api.SessionReplayVersion

object Version {
    /** This stand-in takes the session replay's version, as it ships with it. */
    @JvmStatic
    fun getFullVersion(): String = SessionReplayVersion.getFullVersion()
}
