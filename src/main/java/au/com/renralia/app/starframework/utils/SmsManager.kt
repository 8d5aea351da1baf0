/*
 * Starts the Play Services SMS Retriever and forwards each received pin or timeout to caller
 * callbacks through an OtpSmsBroadcastReceiver. listenForPin first checks that Play Services is
 * usable and that its installed version name sorts after MIN_SUPPORTED_PLAY_SERVICES_VERSION. It
 * then starts the retriever and registers the receiver in the success listener. The receiver is
 * kept in a singleton field so unregisterReceiver can release it, and a later listenForPin
 * replaces the field.
 */
package au.com.renralia.app.starframework.utils

import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper

import au.com.renralia.app.starframework.data.OtpSmsBroadcastReceiver
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import java.util.concurrent.TimeoutException

import timber.log.Timber

object SmsManager {

    private const val MIN_SUPPORTED_PLAY_SERVICES_VERSION = "10.2"

    private var smsReceiver: OtpSmsBroadcastReceiver? = null

    private fun isPlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(
            Util.getContext()
        )
        return resultCode == ConnectionResult.SUCCESS
    }

    /**
     * Returns false without Play Services or when the package lookup fails, and otherwise the
     * result of a string comparison of the version name. For example, "21.0" sorts after "10.2"
     * because '2' sorts after '1'. A null version name yields null, which listenForPin treats as
     * unavailable.
     */
    private fun isSmsRetrieverApiAvailable(): Boolean? {
        return if (!isPlayServicesAvailable()) {
            false
        } else {

            try {
                val pInfo = Util.getContext().packageManager.getPackageInfo(
                    GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, 0
                )
                val version = pInfo.versionName
                version?.compareTo(MIN_SUPPORTED_PLAY_SERVICES_VERSION)?.let { it > 0 }
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
                false
            }
        }
    }

    fun listenForPin(onPin: (String) -> Unit, onTimeout: (TimeoutException) -> Unit) {
        if (isSmsRetrieverApiAvailable() == true) {

            val client = SmsRetriever.getClient(Util.getContext())

            client.startSmsRetriever().apply {
                // Register the SMS receiver once the retriever has started
                if (exception == null) {
                    addOnSuccessListener {
                        smsReceiver = OtpSmsBroadcastReceiver(
                            object : OtpSmsBroadcastReceiver.SmsReceivedListener {
                                override fun onReceived(pin: String) {
                                    onPin(pin)
                                }

                                override fun onTimeout() {
                                    onTimeout(TimeoutException())
                                }
                            }
                        )

                        val filter =
                            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                        smsReceiver?.register(
                            filter,
                            "com.google.android.gms.auth.api.phone.permission.SEND",
                            Handler(Looper.getMainLooper())
                        )
                    }
                }
            }
        } else {
            // When the check fails, neither callback is invoked and only an error is logged.
            Timber.e("SMS retriever is not available")
        }
    }

    /**
     * Does nothing if no receiver has been created.
     */
    fun unregisterReceiver() {
        smsReceiver?.unregister()
    }
}
