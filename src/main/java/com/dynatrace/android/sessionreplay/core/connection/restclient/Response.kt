package com.dynatrace.android.sessionreplay.core.connection.restclient

/**
 * Every POST ends in exactly one of these outcomes, so callers branch with a when expression
 * instead of catching exceptions. Success holds the HTTP status code and the response body text.
 */
public sealed class Response {
    public data class Success(val statusCode: Int, val data: String) : Response()

    public sealed class Error : Response() {
        /**
         * InvalidParameter is returned when the parameters for POST are invalid.
         *
         * [message] the description of error.
         */
        public data class InvalidParameter(val message: String? = null) : Error()

        /**
         * NetworkError is returned when the request have network errors
         *
         * [exception] the exception throw by request.
         */
        public data class NetworkError(val exception: Exception) : Error()

        /**
         * ServerError is returned when a connection to server is established,
         * but the request returned a HTTP error.
         *
         * [statusCode] the status code returned by the server.
         * [errorMessage] the message error returned by the server.
         */
        public data class ServerError(val statusCode: Int, val errorMessage: String) : Error()
    }
}
