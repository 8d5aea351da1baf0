/*
 * Delivers MessengerCode values to MessengerService through an Android Messenger, queueing them
 * until a binding exists. When unbound, notify appends to pendingMessages, enables the service
 * component and binds with BIND_AUTO_CREATE. The ServiceConnection then stores the Messenger and
 * flushes the queue, after which the component is disabled again via PackageManager. bind must run
 * first, because it stores the only Context the class uses, and holds it weakly. If that Context
 * is gone, messages stay queued and no binding is attempted.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.dynatrace.android.logging.DTLogger
import java.lang.ref.WeakReference

internal class MessengerClient {
    private var messenger: Messenger? = null
    private var bound: Boolean = false
    private var contextRef: WeakReference<Context>? = null
    /**
     * Codes waiting for a connection; emptied after every flush, whether or not each send
     * succeeded.
     */
    val pendingMessages: MutableList<MessengerCode> = mutableListOf()

    /**
     * A connection marks the client bound and drains the queue. A disconnect drops the Messenger,
     * so a later notify binds again.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            messenger = Messenger(service)
            bound = true
            // Once connected, send any pending messages
            sendMessages()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            messenger = null
            bound = false
        }
    }

    private fun sendMessages() {
        // Each code becomes a Message whose what is the code's int, with zero args and no payload;
        // a failed send is logged and the loop moves on.
        pendingMessages.forEach { code ->
            val msg = Message.obtain(null, code.code, 0, 0)
            try {
                DTLogger.info("MessengerClient sending message code: ${code.code}")
                messenger?.send(msg)
            } catch (e: RemoteException) {
                e.localizedMessage?.let {
                    DTLogger.error("MessengerClient send error: $it")
                }
            }
        }
        pendingMessages.clear()

        // Once all messages have been sent, disable the service
        contextRef?.get()?.let { disableService(it) }
    }

    fun bind(context: Context) {
        if (bound) return
        contextRef = WeakReference(context)
    }

    fun disableService(context: Context) {
        if (isServiceEnabled(context)) {
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, MessengerService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    fun enableService(context: Context) {
        if (!isServiceEnabled(context)) {
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, MessengerService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * Only an explicit ENABLED state counts: a component at its manifest default reports DEFAULT,
     * so enableService sets it explicitly while disableService leaves it alone.
     */
    fun isServiceEnabled(context: Context): Boolean {
        val component = ComponentName(context, MessengerService::class.java)
        val status = context.packageManager.getComponentEnabledSetting(component)
        return status == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    }

    fun notify(message: MessengerCode) {
        // First add the message to the list, will only be sent once connected
        pendingMessages.add(message)

        if (bound) {
            sendMessages()
        } else {
            contextRef?.get()?.let {
                enableService(it)
                Intent(it, MessengerService::class.java).also { intent ->
                    it.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                }
            }
        }
    }

    /**
     * Clears bound directly, since onServiceDisconnected is not called for a deliberate
     * unbindService.
     */
    fun unbind() {
        if (!bound) return
        contextRef?.get()?.unbindService(connection)
        bound = false
    }
}
