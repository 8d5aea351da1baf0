/*
 * Reports every crash the agent announces, Java or custom, through CrashHandler.crash(). The crash
 * details (thread, exception, name, reason, stack trace) are ignored, so both kinds are handled
 * the same way.
 */
package com.dynatrace.android.sessionreplay.core.manager.listeners

import com.dynatrace.android.agent.crash.CrashListener
import com.dynatrace.android.sessionreplay.core.manager.CrashHandler

class SessionReplayCrashListener internal constructor(
    private val crashHandler: CrashHandler
) : CrashListener {
    override fun notifyJavaCrash(thread: Thread?, exception: Throwable?) {
        crashHandler.crash()
    }

    override fun notifyCustomCrash(
        platformType: String?,
        crashName: String?,
        reason: String?,
        stacktrace: String?
    ) {
        crashHandler.crash()
    }
}
