/*
 * Bound service whose Messenger hands incoming messages to a main-looper Handler. That handler
 * turns TRACK_TASK_PROCESSED into an idling-resource decrement and STOP_SESSION into a stop of the
 * current session through SessionReplayManager's lifecycle handler.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.dynatrace.android.sessionreplay.core.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.core.manager.LifecycleHandler
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayManager

internal class MessengerService : Service() {
    private var messenger: Messenger? = null

    /**
     * Each bind builds a new Messenger and handler, reading the lifecycle handler at that moment.
     */
    override fun onBind(intent: Intent): IBinder? {
        messenger = Messenger(IncomingHandler(SessionReplayManager.lifecycleHandler))
        return messenger?.binder
    }

    internal class IncomingHandler(private val lifecycleHandler: LifecycleHandler) :
        Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            if (msg.what == MessengerCode.TRACK_TASK_PROCESSED.code) {
                DynatraceTestIdlingResource.decrement("Finished tracking task")
            } else if (msg.what == MessengerCode.STOP_SESSION.code) {
                // Stops the currently running session
                lifecycleHandler.stop(false)
            } else {
                // Other codes, including TASK_PROCESSED, reach Handler's default implementation,
                // which does nothing.
                super.handleMessage(msg)
            }

        }
    }
}
