/*
 * Answers two device checks for callers that get it by injection with the application context. One
 * checks whether the device clock is within MAX_DATETIME_DIFFERENCE minutes of a date from the
 * server. The other checks whether the active network uses Wi-Fi, cellular or Ethernet transport.
 * Neither method keeps state between calls.
 */
package au.com.renralia.app.starframework.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.format.DateUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date

import javax.inject.Inject

import kotlin.math.abs

class NetworkUtil @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        /**
         * Allowed clock skew in minutes; the comparison is strict, so a gap of exactly 5 minutes
         * fails.
         */
        const val MAX_DATETIME_DIFFERENCE = 5
    }

    /**
     * This flag is to check whether local device date time is fine or not
     */
    fun isDeviceDateValid(serverDate: Date): Boolean {
        val localDate = Date()

        // Dividing by a Double keeps the fraction: server 10:00:00 and local 10:04:30 give -4.5,
        // whose absolute value 4.5 passes.
        val diffInMinutes =
            (serverDate.time - localDate.time) / (DateUtils.MINUTE_IN_MILLIS).toDouble()
        val isDateTimeValid = abs(diffInMinutes) < MAX_DATETIME_DIFFERENCE

        Logger.i("isDateTimeValid? $isDateTimeValid => Server Date : $serverDate || Local Date :$localDate")

        return isDateTimeValid
    }

    /**
     * This fun will check whether the internet connection or not and it  return true or false
     */
    fun isInternetAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The returns inside the nested run blocks leave the function, and a missing active
        // network or missing capabilities fall through to false.
        connectivityManager.activeNetwork?.run {
            connectivityManager.getNetworkCapabilities(this)?.run {
                return when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        }
        return false
    }
}
