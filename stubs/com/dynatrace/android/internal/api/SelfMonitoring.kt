// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the agent's self-monitoring events; this stand-in
// writes them to the agent's log.
package com.dynatrace.android.internal.api

import com.dynatrace.android.logging.DTLogger

object SelfMonitoring {
    @JvmStatic
    fun reportLogEvent(name: String, value: String) {
        DTLogger.info("Self-monitoring $name: $value")
    }
}
