/*
 * Two modes: send only on unmetered networks, or always send.
 */
package com.dynatrace.android.sessionreplay.core.configuration

internal enum class TransmissionMode {
    NOT_METERED_NETWORK,
    ALWAYS,
}
