/*
 * Outcome of a beacon send: a network failure, a stop, or success.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon.model

enum class BeaconResult {
    NETWORK_ERROR,
    STOP_ERROR,
    SUCCESS;
}
