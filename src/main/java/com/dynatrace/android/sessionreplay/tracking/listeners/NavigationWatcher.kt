/*
 * Registers a broadcast receiver for the close-system-dialogs action and turns its reason extra
 * into navigation events. A home key reason becomes HOME and a recent-apps reason becomes RECENTS
 * on the navigation tracker. startWatch registers at most once per instance, and
 * stopWatchForTesting unregisters that receiver.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import com.dynatrace.android.sessionreplay.tracking.trackers.NavigationTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory

class NavigationWatcher internal constructor(
    private val trackerFactory: TrackerFactory
) {
    private val filter: IntentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    private var receiver: NavigationReceiver? = null

    fun startWatch(context: Context) {
        if (receiver == null) {
            receiver = NavigationReceiver(trackerFactory)

            when {
                // From API 33, registration passes RECEIVER_NOT_EXPORTED so other apps cannot send
                // to this receiver; earlier versions use the overload without flags.
                SDK_INT >= TIRAMISU ->
                    context.registerReceiver(
                        receiver,
                        filter,
                        Context.RECEIVER_NOT_EXPORTED
                    )
                else -> context.registerReceiver(receiver, filter)
            }
        }
    }

    /**
     * The receiver field is not cleared here, so a later startWatch on the same instance registers
     * nothing.
     */
    fun stopWatchForTesting(context: Context) {
        context.unregisterReceiver(receiver)
    }

    internal class NavigationReceiver(
        val trackerFactory: TrackerFactory
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action) {
                val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                // A missing reason extra, or any reason other than the two below, produces no
                // event.
                if (reason != null) {
                    when {
                        reason == SYSTEM_DIALOG_REASON_HOME_KEY -> {
                            trackerFactory.navigationTracker?.trackNavigationEvent(
                                NavigationTracker.NavigationType.HOME
                            )
                        }
                        reason == SYSTEM_DIALOG_REASON_RECENT_APPS -> {
                            trackerFactory.navigationTracker?.trackNavigationEvent(
                                NavigationTracker.NavigationType.RECENTS
                            )
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The extra key and its two values are matched exactly against the broadcast's reason
             * string.
             */
            private const val SYSTEM_DIALOG_REASON_KEY = "reason"
            private const val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
            private const val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        }
    }
}
