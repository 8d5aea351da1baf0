/*
 * Turns an APIError from a beacon send into a BeaconResult, logging it and sometimes stopping the
 * session. Server, response-format and status errors go through the shared RetryManager, emergency
 * stops end the session at once, and network or parameter errors only return NETWORK_ERROR.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.model.APIError

internal class SessionErrorHandlerImpl(
    private val sessionStopper: SessionStopper,
    private val retryManager: RetryManager,
) : SessionErrorHandler {
    /**
     * Written by the lambdas below during manageRetry, which is why it is a field rather than a
     * local.
     */
    private var result = BeaconResult.NETWORK_ERROR

    /**
     * After the retry limit the session is stopped with true passed to the stopper.
     */
    private val onMaxRetries = {
        sessionStopper.run(true)
        result = BeaconResult.STOP_ERROR
    }
    /**
     * A retry still returns STOP_ERROR; only the limit case also stops the session.
     */
    private val onRetry = { result = BeaconResult.STOP_ERROR }

    override fun handleBeaconError(
        sendDescriptor: String,
        apiError: APIError,
    ): BeaconResult {
        // Reset on each call so a STOP_ERROR from an earlier error does not leak into this one.
        result = BeaconResult.NETWORK_ERROR
        when (apiError) {
            is APIError.GenericServerError -> {
                DTLogger.error("Server error $sendDescriptor: ${apiError.statusCode}")
                retryManager.manageRetry(onMaxRetries, onRetry)
            }

            is APIError.NetworkError -> {
                DTLogger.error("Network error $sendDescriptor")
            }

            is APIError.InvalidParameter -> {
                DTLogger.error("Invalid parameter $sendDescriptor: ${apiError.message}")
            }

            is APIError.EmergencyStop -> {
                DTLogger.error("Emergency stop $sendDescriptor")
                // Stops immediately without touching the retry counter.
                sessionStopper.run(true)
                result = BeaconResult.STOP_ERROR
            }

            is APIError.InvalidResponseFormat -> {
                DTLogger.error("Invalid response format $sendDescriptor")
                retryManager.manageRetry(onMaxRetries, onRetry)
            }

            is APIError.ResponseStatusError -> {
                DTLogger.error("Response 200 with status ERROR $sendDescriptor")
                retryManager.manageRetry(onMaxRetries, onRetry)
            }
        }
        return result
    }
}
