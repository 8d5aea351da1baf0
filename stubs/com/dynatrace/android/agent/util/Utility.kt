// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the agent's developer log.
package com.dynatrace.android.agent.util

import com.dynatrace.android.logging.DTLogger

object Utility {
    /** A line of the agent's own log, under its tag. */
    @JvmStatic
    fun devLog(tag: String, message: String) {
        DTLogger.info("$tag: $message")
    }
}
