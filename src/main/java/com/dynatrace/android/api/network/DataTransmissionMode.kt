package com.dynatrace.android.api.network

import com.dynatrace.android.sessionreplay.core.configuration.TransmissionMode

/**
 * Defines the data transmission mode for the Session Replay SDK.
 */
enum class DataTransmissionMode(internal val mode: TransmissionMode) {
    /**
     * Each public value wraps an internal TransmissionMode, which setConfiguration passes to the
     * manager.
     */
    NOT_METERED_NETWORK(TransmissionMode.NOT_METERED_NETWORK),
    ALWAYS(TransmissionMode.ALWAYS)
}
