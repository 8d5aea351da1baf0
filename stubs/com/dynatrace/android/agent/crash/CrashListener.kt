// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): hears the crashes the agent catches.
package com.dynatrace.android.agent.crash

interface CrashListener {
    fun notifyJavaCrash(thread: Thread?, exception: Throwable?)

    fun notifyCustomCrash(platformType: String?, crashName: String?, reason: String?, stacktrace: String?)
}
