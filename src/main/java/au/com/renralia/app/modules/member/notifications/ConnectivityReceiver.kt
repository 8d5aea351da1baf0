package au.com.renralia.app.modules.member.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler

import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util

/**
 * Receives airplane mode changes and forwards each new state to the listener given at
 * construction.
 */
class ConnectivityReceiver(private var airplaneModeListener: AirplaneModeListener) : BroadcastReceiver() {

    companion object {
        const val REGISTER_AIRPLANE_MODE = "register_airplane_mode"
    }

    interface AirplaneModeListener {
        fun status(value: Boolean)
    }

    private var isRegistered = false

    override fun onReceive(context: Context, intent: Intent) {
        Logger.d("Airplane", "Airplane mode changed")
        // The "state" extra holds the new airplane mode; a broadcast without it is reported as
        // disabled.
        val isEnabled = intent.getBooleanExtra("state", false)
        airplaneModeListener.status(isEnabled)
    }

    /**
     *
     * @param intentFilter IntentFilter object that will contain the action what you will be listening
     * @param scheduler Handler for the callback ( broadcast will be triggered on the thread of handler )
     * @param broadcastPermission String permission that broadcast sender need to have
     * @param context Required for registering the receiver
     */
    fun register(
        intentFilter: IntentFilter?, scheduler: Handler?,
        broadcastPermission: String?, context: Context
    ) {
        // The flag keeps a second call from registering the same receiver twice, so one unregister
        // is enough.
        if (!isRegistered) {
            isRegistered = true
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app and the system.
            context.registerReceiver(this, intentFilter, broadcastPermission, scheduler, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    //Make sure to unregister
    fun unregister() {
        if (isRegistered) {
            isRegistered = false
            // Unregisters through the context from Util rather than the one passed to register, so
            // both must be the same application context.
            Util.getContext().unregisterReceiver(this)
        }
    }
}
