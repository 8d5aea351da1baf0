/*
 * Turns each connectivity broadcast into a NetworkStatus stored in the shared
 * NetworkStatusProvider, so other code reads the latest state without querying Android services.
 * The intent is not read; the state is queried fresh on every receive. If ACCESS_NETWORK_STATE is
 * not granted, the stored status stays as it was.
 */
package com.dynatrace.android.sessionreplay.core.connection

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager

/**
 * Intercepts a network change from Broadcast Receiver and updates our wrapper, that can safely access the current status.
 */
public class ConnectivityChangeBroadcastReceiver(
    private val networkStatusProvider: NetworkStatusProvider,
) : BroadcastReceiver() {

    /**
     * Lint is silenced because the permission is checked at runtime below, before any
     * ConnectivityManager query.
     */
    @Suppress("MissingPermission")
    override fun onReceive(context: Context, intent: Intent?) {
        context.getSystemService(Context.CONNECTIVITY_SERVICE).let { system ->
            val connectivityManager = system as ConnectivityManager

            val packageManager = context.packageManager

            val permission = packageManager.checkPermission(
                Manifest.permission.ACCESS_NETWORK_STATE,
                context.packageName
            )

            if (permission == PackageManager.PERMISSION_GRANTED) {
                val networkInfo = connectivityManager.activeNetworkInfo

                // With no active network this is null, which counts as no internet.
                val hasInternet = networkInfo?.isConnected ?: false
                val isMetered = connectivityManager.isActiveNetworkMetered
                this.networkStatusProvider.networkStatus =
                    NetworkStatus.getNetworkStatus(hasInternet, isMetered)
            }
        }
    }
}
