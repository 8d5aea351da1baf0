/*
 * Sends a visit's beacon bytes through the API service and turns the transport response into a
 * Result holding either the response body or an APIError. A transport success is still checked:
 * the body must parse as JSON, and a dynamicConfig status of "error" makes it a failure. Only a
 * body that passes both checks resets the retry manager's counter. A server status of 429 maps to
 * an emergency stop, and other server codes are kept in a generic error.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.connection.DynatraceAPIService
import com.dynatrace.android.sessionreplay.core.connection.restclient.Response
import com.dynatrace.android.sessionreplay.core.manager.RetryManager
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.APIError
import com.dynatrace.android.sessionreplay.model.Result
import kotlin.math.min
import org.json.JSONException
import org.json.JSONObject

/**
 * HTTP 429 from the server is reported as EmergencyStop instead of a generic server error carrying
 * the code.
 */
private const val EMERGENCY_STOP_STATUS_CODE = 429
private const val API_PARAM_DYNAMIC_CONFIG = "dynamicConfig"
private const val API_PARAM_STATUS = "status"
private const val API_PARAM_STATUS_ERROR = "error"
/**
 * Maximum number of body characters kept in the log line and in the returned InvalidResponseFormat
 * error.
 */
private const val COUNT_LOG_CHARS = 100

internal class SendBeaconUseCase(
    private val apiClient: DynatraceAPIService,
    private val retryManager: RetryManager
) : UseCase<SendBeaconUseCase.Params, Result<String, APIError>> {

    override fun start(params: Params): Result<String, APIError> {
        return when (
            val response = apiClient.sendBeacon(
                DynatraceAPIService.DynatraceAPIParams(
                    params.visitId,
                    params.data,
                    params.keepConnectionAlive
                )
            )
        ) {
            is Response.Success -> {
                val data = response.data
                val error = getErrorOrNull(data)
                when {
                    error is APIError.InvalidResponseFormat -> {
                        // For example, a 250-character body keeps its first 100 characters and a
                        // 40-character body is kept whole, because min stops substring from
                        // running past the end.
                        val dataSubstring = data.substring(0, min(COUNT_LOG_CHARS, data.length))
                        DTLogger.api("Invalid response format: $dataSubstring")
                        Result.Error(APIError.InvalidResponseFormat(dataSubstring))
                    }
                    error is APIError.ResponseStatusError -> {
                        DTLogger.api("Response with status: ERROR")
                        Result.Error(APIError.ResponseStatusError)
                    }
                    else -> {
                        // The counter is cleared only here, so every error branch leaves the retry
                        // count as it was.
                        retryManager.clearCounter()
                        Result.Success(data)
                    }
                }
            }
            is Response.Error.NetworkError -> Result.Error(APIError.NetworkError)
            is Response.Error.InvalidParameter -> Result.Error(APIError.InvalidParameter(response.message))
            is Response.Error.ServerError -> {
                if (response.statusCode == EMERGENCY_STOP_STATUS_CODE) {
                    Result.Error(APIError.EmergencyStop)
                } else {
                    Result.Error(APIError.GenericServerError(response.statusCode))
                }
            }
        }
    }

    /**
     * Returns null for valid JSON that has no error status. A JSONException, whether from parsing
     * or from the nested lookups in isStatusError, becomes InvalidResponseFormat holding the full
     * body, which start then shortens.
     */
    private fun getErrorOrNull(jsonString: String): APIError? {
        return try {
            if (isStatusError(JSONObject(jsonString))) APIError.ResponseStatusError else null
        } catch (e: JSONException) {
            APIError.InvalidResponseFormat(jsonString)
        }
    }

    /**
     * True only when dynamicConfig exists and its status equals "error" ignoring case, so "ERROR"
     * matches. A missing key at either level gives false, and a dynamicConfig that is not an
     * object throws JSONException to the caller.
     */
    private fun isStatusError(jsonObject: JSONObject): Boolean {
        return if (jsonObject.has(API_PARAM_DYNAMIC_CONFIG)) {
            jsonObject.getJSONObject(API_PARAM_DYNAMIC_CONFIG).let {
                if (it.has(API_PARAM_STATUS)) {
                    it.getString(API_PARAM_STATUS).equals(API_PARAM_STATUS_ERROR, true)
                } else {
                    false
                }
            }
        } else {
            false
        }
    }

    class Params(val visitId: String, val data: ByteArray, val keepConnectionAlive: Boolean = false) :
        UseCase.Params() {
        /**
         * Compares data by content, since ByteArray equality checks identity, so two Params with
         * equal bytes in separate arrays are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is Params) {
                return other.visitId == this.visitId &&
                    other.data.contentEquals(this.data) &&
                    other.keepConnectionAlive == this.keepConnectionAlive
            }
            return false
        }

        override fun hashCode(): Int {
            // Uses contentHashCode for the same reason, which keeps hashCode consistent with the
            // content-based equals.
            return (visitId.hashCode() * 31 + data.contentHashCode()) * 31 + keepConnectionAlive.hashCode()
        }
    }
}
