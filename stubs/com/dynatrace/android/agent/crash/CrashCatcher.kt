// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): catches uncaught exceptions for its listeners. The
// first listener installs it as the default handler; each crash reaches every listener, then the handler it replaced.
package com.dynatrace.android.agent.crash

import java.util.concurrent.CopyOnWriteArrayList

object CrashCatcher : Thread.UncaughtExceptionHandler {
    private val listeners = CopyOnWriteArrayList<CrashListener>()
    private var previous: Thread.UncaughtExceptionHandler? = null
    private var installed = false

    @JvmStatic
    @Synchronized
    fun registerUncaughtExceptionListener(listener: CrashListener) {
        if (!installed) {
            previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(this)
            installed = true
        }
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun unregisterUncaughtExceptionListener(listener: CrashListener) {
        listeners.remove(listener)
    }

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        listeners.forEach { runCatching { it.notifyJavaCrash(thread, exception) } }
        previous?.uncaughtException(thread, exception)
    }
}
