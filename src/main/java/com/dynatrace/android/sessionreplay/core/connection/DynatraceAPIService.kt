package com.dynatrace.android.sessionreplay.core.connection

import com.dynatrace.android.sessionreplay.core.connection.restclient.Response

/**
 * DynatraceAPIService sends data to the Dynatrace backend.
 */
public interface DynatraceAPIService {
    /**
     * Per-request input for sendBeacon. keepConnectionAlive defaults to false, so the connection
     * is closed after the call unless the caller asks otherwise. data is sent unchanged as the
     * request body.
     */
    public class DynatraceAPIParams(
        public val visitId: String,
        public val data: ByteArray,
        public val keepConnectionAlive: Boolean = false
    )

    /**
     * The return value will contain the status code and a body data, toghether with error information's.
     *
     * Session Id and data will be incorporated to URL and Body.
     *
     * One of the request headers will contain whether the connection should be kept alive.
     * The keep alive flag is supposed to raise the possibility that multiple calls will use the same TCP connection in a call chain.
     *
     * @param params is the object that aggregates with all necessary network data per request.
     * @return the [Response] with status code and data from the request.
     */
    public fun sendBeacon(params: DynatraceAPIParams): Response
}
