package com.dynatrace.android.sessionreplay.core.connection

/**
 * Provides the current state of network.
 */
public interface NetworkStatusProvider {
    /**
     * Get or set the state of the network.
     *
     * @return the [NetworkStatus] in a thread safe way.
     */
    public var networkStatus: NetworkStatus
}
