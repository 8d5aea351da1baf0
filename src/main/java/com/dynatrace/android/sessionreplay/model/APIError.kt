/*
 * Sealed set of API failure kinds: singleton objects for the network, error-status and
 * emergency-stop cases, and data classes that carry a status code or a message. Each case
 * overrides toString to give a readable label.
 */
package com.dynatrace.android.sessionreplay.model

sealed class APIError {
    object NetworkError : APIError() {
        override fun toString() = "APIError.NetworkError"
    }

    object ResponseStatusError : APIError() {
        override fun toString() = "Response 200 with status Error"
    }

    object EmergencyStop : APIError() {
        override fun toString() = "APIError.EmergencyStop"
    }

    // only 4xx and 5xx status codes are accepted
    data class GenericServerError(val statusCode: Int) : APIError() {

        init {
            // Throws IllegalArgumentException for codes outside 400..599, so for example 302 or
            // 600 cannot build this error.
            require(statusCode in 400..599)
        }

        override fun toString() = "APIError.ServerError(statusCode=$statusCode)"
    }

    data class InvalidParameter(public val message: String? = null) : APIError() {
        override fun toString() = "APIError.InvalidParameter(message=$message)"
    }

    data class InvalidResponseFormat(val message: String) : APIError() {
        override fun toString() = "Invalid Response, not a json response: $message"
    }
}
