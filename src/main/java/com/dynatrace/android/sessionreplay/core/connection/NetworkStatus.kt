/*
 * Maps two connectivity flags to one of three network states.
 */
package com.dynatrace.android.sessionreplay.core.connection

/**
 * Reports the current state of the network connection.
 */
public enum class NetworkStatus {
    NO_CONNECTION,
    METERED_CONNECTION,
    UNMETERED_CONNECTION;

    public companion object {
        public fun getNetworkStatus(internet: Boolean, metered: Boolean): NetworkStatus {
            // Internet is checked first, so (false, true) gives NO_CONNECTION; metered only
            // matters once connected.
            val status =
                if (!internet)
                    NO_CONNECTION
                else
                    if (metered)
                        METERED_CONNECTION
                    else
                        UNMETERED_CONNECTION
            return status
        }
    }
}
