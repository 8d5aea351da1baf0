/*
 * Handles SMS Retriever broadcasts. On a success status, the message is searched for the first
 * six-digit code and that code goes to the listener. A timeout status calls onTimeout, and any
 * other status is ignored. register and unregister track their state in isRegistered, so repeated
 * calls do nothing.
 */
package au.com.renralia.app.starframework.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS that the SMS Retriever hands to the app and passes the 6-digit code in it to
 * the listener, or tells it that the retriever timed out.
 */
class OtpSmsBroadcastReceiver(private val smsReceivedListener: SmsReceivedListener) : BroadcastReceiver() {

    interface SmsReceivedListener {
        fun onReceived(pin: String)
        fun onTimeout()
    }

    /**
     * Stops a second registration, and stops unregistering when not registered, which
     * unregisterReceiver rejects with an exception.
     */
    private var isRegistered = false

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        @Suppress("DEPRECATION")
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = intent.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                // The word boundaries make it match exactly six standalone digits. "Code 123456"
                // gives 123456, while "1234567" gives nothing and is only logged.
                PIN_REGEX.find(message)?.let { smsReceivedListener.onReceived(it.value) }
                    ?: Logger.d("OtpSms", "No code in the retrieved SMS")
            }
            CommonStatusCodes.TIMEOUT -> smsReceivedListener.onTimeout()
        }
    }

    fun register(intentFilter: IntentFilter, broadcastPermission: String, scheduler: Handler) {
        if (!isRegistered) {
            isRegistered = true
            // RECEIVER_EXPORTED lets the system deliver the broadcast, and broadcastPermission
            // limits senders to those holding it.
            Util.getContext().registerReceiver(this, intentFilter, broadcastPermission, scheduler, Context.RECEIVER_EXPORTED)
        }
    }

    fun unregister() {
        if (isRegistered) {
            isRegistered = false
            Util.getContext().unregisterReceiver(this)
        }
    }

    private companion object {
        val PIN_REGEX = Regex("\\b\\d{6}\\b")
    }
}
