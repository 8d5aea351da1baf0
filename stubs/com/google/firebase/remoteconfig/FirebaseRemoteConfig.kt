// Stand-in for Firebase Remote Config (not the real SDK): the members the app calls.
// Defaults come from an XML resource of <entry><key/><value/></entry>; a fetch reads the key-value set
// as one JSON object from GET <stub.server.url>/remote-config (the local stand-in server).
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class FirebaseRemoteConfig internal constructor(private val context: Context) {

    private val executor = Executors.newSingleThreadExecutor()
    private val defaults = ConcurrentHashMap<String, String>()
    private var active: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var lastFetchMillis = 0L

    @Volatile
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    /** The active value of [key], else its default, else an empty string. */
    fun getString(key: String): String = active[key] ?: defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void> = try {
        defaults.putAll(readDefaults(context.resources.getXml(resourceId)))
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** Fetches (unless the last fetch is younger than the minimum interval) and activates; true when new values became active. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) {
        fetch()
        activate()
    }

    @Synchronized
    private fun fetch() {
        val now = System.currentTimeMillis()
        if (fetched != null && now - lastFetchMillis < settings.minimumFetchIntervalInSeconds * 1000) return
        val base = System.getProperty(SERVER_PROPERTY) ?: throw FirebaseRemoteConfigException("$SERVER_PROPERTY is not set")
        val connection = URL(base.trimEnd('/') + PATH).openConnection() as HttpURLConnection
        connection.connectTimeout = (settings.fetchTimeoutInSeconds * 1000).toInt()
        connection.readTimeout = connection.connectTimeout
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw FirebaseRemoteConfigException("fetch failed: HTTP ${connection.responseCode}")
            }
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            // A value may be sent as a JSON object or array; the app reads every value as a string.
            fetched = json.keys().asSequence().associateWith { json.get(it).toString() }
            lastFetchMillis = now
        } finally {
            connection.disconnect()
        }
    }

    @Synchronized
    private fun activate(): Boolean {
        val values = fetched ?: return false
        // Here a fetch that brings back the same values as the active set counts as nothing new
        // and gives false. The SDK instead decides by the fetch time of the fetched set, not by
        // its values.
        if (values == active) return false
        active = values
        return true
    }

    /**
     * The SDK's exception of this name extends FirebaseException. This one is a plain Exception,
     * so code that catches FirebaseException does not catch it.
     */
    class FirebaseRemoteConfigException(message: String) : Exception(message)

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val SERVER_PROPERTY = "stub.server.url"
        private const val PATH = "/remote-config"

        // one per app instance, as the SDK's component is (FirebaseApp equals by name)
        private val instances = java.util.Collections.synchronizedMap(java.util.IdentityHashMap<FirebaseApp, FirebaseRemoteConfig>())

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig =
            synchronized(instances) { instances.getOrPut(app) { FirebaseRemoteConfig(app.applicationContext) } }

        private fun readDefaults(parser: XmlResourceParser): Map<String, String> {
            val values = HashMap<String, String>()
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            parser.use {
                var event = it.eventType
                while (event != XmlResourceParser.END_DOCUMENT) {
                    when (event) {
                        XmlResourceParser.START_TAG -> tag = it.name
                        XmlResourceParser.TEXT -> when (tag) {
                            "key" -> key = it.text.trim()
                            "value" -> value = it.text
                        }
                        XmlResourceParser.END_TAG -> {
                            if (it.name == "entry") {
                                // Here an entry with a key but no value tag is stored as an empty
                                // string. The SDK's defaults parser skips such an entry with a
                                // warning, as it does one without a key.
                                key?.let { k -> values[k] = value ?: "" }
                                key = null
                                value = null
                            }
                            tag = null
                        }
                    }
                    event = it.next()
                }
            }
            return values
        }
    }
}
