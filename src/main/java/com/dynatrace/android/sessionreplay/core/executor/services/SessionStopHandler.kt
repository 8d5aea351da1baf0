package com.dynatrace.android.sessionreplay.core.executor.services

import android.content.Context

/**
 * Stops the registered StoppableJobQueue on request and, while registered, sends STOP_SESSION
 * through a MessengerClient that registerQueue creates and unregisterQueue unbinds.
 */
internal class SessionStopHandler {
    private var queue: StoppableJobQueue? = null
    var messengerClient: MessengerClient? = null
        private set

    /**
     * stopQueue only governs the local queue; the STOP_SESSION notice goes out regardless.
     */
    fun execute(stopQueue: Boolean) {
        if (stopQueue) {
            queue?.stop()
        }
        messengerClient?.notify(MessengerCode.STOP_SESSION)
    }

    fun registerQueue(queue: StoppableJobQueue, appContext: Context) {
        this.queue = queue
        messengerClient = MessengerClient().also {
            it.bind(appContext)
        }
    }

    fun unregisterQueue() {
        this.queue = null
        messengerClient?.unbind()
        messengerClient = null
    }
}
