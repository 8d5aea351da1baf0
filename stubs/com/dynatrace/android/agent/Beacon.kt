// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): sends what the agent records to the local stand-in server,
// whose base URL is the system property stub.server.url; without it nothing is sent.
package com.dynatrace.android.agent

import android.util.Log
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

internal object Beacon {
    private val executor = Executors.newSingleThreadExecutor()

    fun post(path: String, body: JSONObject) {
        val base = System.getProperty("stub.server.url") ?: return
        executor.execute {
            try {
                val connection = URL(base.trimEnd('/') + path).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                    connection.responseCode
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                Log.w("dtx", "POST $path failed: $e")
            }
        }
    }
}
