package com.dynatrace.android.sessionreplay.core.connection

/**
 * Default implementation of [NetworkStatusProvider] to provide the state of network.
 */
public class NetworkStatusProviderImpl(
    networkStatus: NetworkStatus = NetworkStatus.UNMETERED_CONNECTION
) : NetworkStatusProvider {
    /**
     * Reads and writes lock on this instance, so a status set from the broadcast thread is seen by
     * readers on other threads. The status stays UNMETERED_CONNECTION until the first update.
     */
    override var networkStatus: NetworkStatus = networkStatus
        get() = synchronized(this) {
            field
        }
        set(value) {
            synchronized(this) {
                field = value
            }
        }
}
