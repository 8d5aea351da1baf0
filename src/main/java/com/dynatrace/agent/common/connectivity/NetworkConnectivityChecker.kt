/*
 * Exposes network state both as a shared stream and as an on-demand snapshot.
 */
package com.dynatrace.agent.common.connectivity

import kotlinx.coroutines.flow.SharedFlow

interface NetworkConnectivityChecker {

    val networkState: SharedFlow<NetworkState>
    fun currentNetworkState(): NetworkState
}
