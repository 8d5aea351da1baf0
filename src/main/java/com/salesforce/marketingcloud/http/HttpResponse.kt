/*
 * Holds the outcome of one HTTP exchange as an immutable, Parcelable value so it can be passed
 * between Android components. Callers fill a Builder with setters in any order and then call
 * build, or use create for a body-less response stamped at a single instant. isSuccessful and
 * durationMillis are computed on each read rather than stored.
 */
package com.salesforce.marketingcloud.http

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class HttpResponse(
    val statusCode: Int,
    val body: String?,
    val message: String?,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val headers: Map<String, List<String>>
) : Parcelable {

    /**
     * True only for 2xx codes: 204 passes, while 304 or the builder's default of 0 fails.
     */
    val isSuccessful: Boolean
        get() = statusCode in 200..299

    /**
     * End minus start. create sets both to the same instant, so this yields 0, and it goes
     * negative if end precedes start.
     */
    val durationMillis: Long
        get() = endTimeMillis - startTimeMillis

    companion object {

        // Creates a response without body or headers whose start and end times are both the current time.
        @JvmStatic
        fun create(message: String, code: Int): HttpResponse {
            val currentTime = System.currentTimeMillis()
            return newBuilder()
                .setStatusCode(code)
                .setMessage(message)
                .setStartTimeMillis(currentTime)
                .setEndTimeMillis(currentTime)
                .build()
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    class Builder {

        /**
         * Unset fields keep these defaults, so a bare build gives code 0 and both times 0.
         */
        private var statusCode: Int = 0
        private var body: String? = null
        private var message: String? = null
        private var startTimeMillis: Long = 0
        private var endTimeMillis: Long = 0
        private var headers: Map<String, List<String>>? = null

        fun setStatusCode(statusCode: Int): Builder {
            this.statusCode = statusCode
            return this
        }

        fun setStartTimeMillis(startTimeMillis: Long): Builder {
            this.startTimeMillis = startTimeMillis
            return this
        }

        fun setEndTimeMillis(endTimeMillis: Long): Builder {
            this.endTimeMillis = endTimeMillis
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setBody(body: String): Builder {
            this.body = body
            return this
        }

        fun setHeaders(headers: Map<String, List<String>>): Builder {
            this.headers = headers
            return this
        }

        fun build(): HttpResponse {
            // Headers left unset become an empty map, while an unset body or message stays null.
            return HttpResponse(
                statusCode,
                body,
                message,
                startTimeMillis,
                endTimeMillis,
                headers = headers ?: emptyMap()
            )
        }
    }
}
