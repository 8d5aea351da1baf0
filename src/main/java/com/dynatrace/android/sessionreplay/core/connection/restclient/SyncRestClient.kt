/*
 * Performs a blocking HTTP POST with HttpURLConnection and maps the outcome to a Response. post
 * builds the URL with encoded query parameters, opens the connection, then sets the method and
 * headers. It then writes the body and reads the status and body. That order matters, because
 * request properties cannot be changed once the connection is connected. Malformed URLs become
 * InvalidParameter, I/O failures become NetworkError, and status codes of 400 or more become
 * ServerError. The finally block disconnects the connection whether writing and reading succeed or
 * fail.
 */
package com.dynatrace.android.sessionreplay.core.connection.restclient

import com.dynatrace.android.logging.DTLogger
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

public class SyncRestClient : RestClient {

    override fun post(
        serverUrl: String,
        body: ByteArray,
        queryParams: Map<String, String>,
        headers: Map<String, String>,
        certificateValidation: Boolean
    ): Response {
        // Only MalformedURLException is caught here, and it returns before any connection is
        // opened.
        val url: URL = try {
            buildURL(serverUrl, queryParams)
        } catch (e: MalformedURLException) {
            return Response.Error.InvalidParameter("Invalid serverUrl")
        }

        val connection: HttpURLConnection = openConnection(url, certificateValidation)

        connection.requestMethod = "POST"

        setHeaders(connection, headers)

        return try {
            writeBody(connection, body)
            readResponse(connection)
        } catch (e: IOException) {
            DTLogger.error("POST request failed with exception: ${e.localizedMessage}")
            Response.Error.NetworkError(e)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Each key and value is form-encoded, so "a b" becomes "a+b", before buildParams joins the
     * pairs with &.
     */
    private fun utf8(value: String): String = URLEncoder.encode(value, "UTF-8")

    private fun buildParams(params: Map<String, String>) =
        params
            .map { (property, value) -> "${utf8(property)}=${utf8(value)}" }
            .joinToString("&")

    private fun buildURL(serverUrl: String, queryParams: Map<String, String>): URL {
        // With no parameters the server URL is used verbatim, without a trailing ?. Otherwise
        // {k=v} gives serverUrl?k=v.
        if (queryParams.isEmpty()) return URL(serverUrl)

        val finalUrl = serverUrl + "?" + buildParams(queryParams)

        return URL(finalUrl)
    }

    private fun openConnection(url: URL, certificateValidation: Boolean): HttpURLConnection {
        // FIXME: if certificateValidation == true
        return url.openConnection() as HttpURLConnection
    }

    private fun writeBody(connection: HttpURLConnection, body: ByteArray) {
        connection.doOutput = true
        // Fixed-length streaming sends the body without buffering it whole, and it expects exactly
        // body.size bytes to be written.
        connection.setFixedLengthStreamingMode(body.size)

        DataOutputStream(connection.outputStream).use { it.write(body) }
    }

    private fun readResponse(connection: HttpURLConnection): Response {
        // Any code of 400 or more is read from the error stream, since inputStream throws for
        // those codes.
        return if (connection.responseCode >= CODE_RANGE_CLIENT_ERROR) {
            // The error stream is null when the server sent no error body
            Response.Error.ServerError(connection.responseCode, connection.errorStream?.let { readBody(it) } ?: "")
        } else {
            Response.Success(connection.responseCode, readBody(connection.inputStream))
        }
    }

    private fun readBody(inputStream: InputStream): String {
        val response = StringBuffer()

        // Lines are appended without their line breaks, so a multi-line body comes back joined
        // into one string.
        BufferedReader(InputStreamReader(inputStream)).use {
            var inputLine = it.readLine()

            while (inputLine != null) {
                response.append(inputLine)
                inputLine = it.readLine()
            }
        }

        return response.toString()
    }

    private fun setHeaders(connection: HttpURLConnection, headers: Map<String, String>) {
        headers.forEach {
            connection.setRequestProperty(it.key, it.value)
        }
    }

    public companion object {
        private const val CODE_RANGE_CLIENT_ERROR: Int = 400
    }
}
