// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): the calls it makes to the local
// stand-in server, whose base URL is the system property stub.server.url.
package com.salesforce.marketingcloud.internal

import android.util.Log
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

internal object StubServer {
    private const val PROPERTY = "stub.server.url"
    private const val TIMEOUT_MILLIS = 10_000

    /** Background work of the SDK: posts, inbox refreshes and shown notifications. */
    val executor = Executors.newSingleThreadExecutor()

    private fun open(path: String): HttpURLConnection {
        val base = System.getProperty(PROPERTY) ?: throw IOException("$PROPERTY is not set")
        return (URL(base.trimEnd('/') + path).openConnection() as HttpURLConnection).apply {
            connectTimeout = TIMEOUT_MILLIS
            readTimeout = TIMEOUT_MILLIS
        }
    }

    @Throws(IOException::class)
    fun get(path: String): String {
        val connection = open(path)
        try {
            if (connection.responseCode !in 200..299) throw IOException("GET $path: HTTP ${connection.responseCode}")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    /** Sends [body] in the background; a failure is only logged, as the SDK retries nothing here. */
    fun post(path: String, body: JSONObject) {
        executor.execute {
            try {
                val connection = open(path)
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                    if (connection.responseCode !in 200..299) Log.w("SFMC", "POST $path: HTTP ${connection.responseCode}")
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                Log.w("SFMC", "POST $path failed: $e")
            }
        }
    }
}
