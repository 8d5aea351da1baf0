/*
 * Builds one beacon POST from the per-call params and the agent configuration, and hands the URL,
 * body, query parameters and headers to RestClient. Missing configuration comes back as an
 * InvalidParameter response, not an exception. Otherwise the RestClient's Response is returned as
 * is.
 */
package com.dynatrace.android.sessionreplay.core.connection

import com.dynatrace.android.agent.Version
import com.dynatrace.android.sessionreplay.core.configuration.AgentConfiguration
import com.dynatrace.android.sessionreplay.core.connection.restclient.Response
import com.dynatrace.android.sessionreplay.core.connection.restclient.RestClient
import com.dynatrace.android.sessionreplay.core.utils.currentTime

internal class SyncDynatraceAPIService(
    private val restClient: RestClient,
    private val agentConfig: AgentConfiguration
) : DynatraceAPIService {

    public override fun sendBeacon(
       params: DynatraceAPIService.DynatraceAPIParams
    ): Response {
        val appId = agentConfig.appId
        // appId is checked before serverUrl, and both checks return before any request is built.
        if (appId.isNullOrEmpty()) return Response.Error.InvalidParameter("appId is null or empty")
        val serverUrl = agentConfig.serverUrl
        if (serverUrl.isNullOrEmpty()) return Response.Error.InvalidParameter("serverUrl is null or empty")

        // Only srvid, app, va, tx and si vary per call: tx is the send time and si is the caller's
        // visitId.
        val queryParams = mapOf(
            "type" to "m",
            "pt" to "2",
            "cts" to "0",
            "resp" to "json",
            "tt" to "mraandroid",
            "srvid" to agentConfig.serverId.toString(),
            "app" to appId,
            "va" to Version.getFullVersion(),
            "tx" to currentTime().toString(),
            "si" to params.visitId
        )

        // Content-Length is the body's byte count, so 512 bytes gives "512". Connection is
        // keep-alive only when the caller asks for it.
        val headers = mapOf(
            "Content-Type" to CONTENT_TYPE_BINARY,
            "Connection" to if (params.keepConnectionAlive) CONNECTION_KEEP_ALIVE else CONNECTION_CLOSE,
            "Content-Length" to params.data.size.toString(),
        )

        return restClient.post(
            serverUrl,
            params.data,
            queryParams,
            headers,
            agentConfig.isCertificateValidationEnabled
        )
    }

    private companion object {
        const val CONNECTION_KEEP_ALIVE = "keep-alive"
        const val CONNECTION_CLOSE = "close"
        const val CONTENT_TYPE_BINARY = "application/octet-stream"
    }
}
