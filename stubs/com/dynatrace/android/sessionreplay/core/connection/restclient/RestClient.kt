// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the HTTP client contract the replay sends beacons through.
package com.dynatrace.android.sessionreplay.core.connection.restclient

interface RestClient {
    fun post(
        serverUrl: String,
        body: ByteArray,
        queryParams: Map<String, String>,
        headers: Map<String, String>,
        certificateValidation: Boolean
    ): Response
}
