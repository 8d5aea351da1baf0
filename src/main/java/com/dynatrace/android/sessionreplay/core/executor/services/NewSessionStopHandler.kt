/*
 * Forwards a stop request to the one registered StoppableTaskQueue; with nothing registered,
 * execute does nothing.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

internal class NewSessionStopHandler {
    private var queue: StoppableTaskQueue? = null

    fun execute(stopPending: Boolean) {
        queue?.stop(stopPending)
    }

    fun registerQueue(queue: StoppableTaskQueue) {
        this.queue = queue
    }

    fun unregisterQueue() {
        this.queue = null
    }
}
