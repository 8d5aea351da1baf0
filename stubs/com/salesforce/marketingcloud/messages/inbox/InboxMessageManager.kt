// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): the inbox, kept on the device and
// refreshed from the local stand-in server (GET /sfmc/inbox?contactKey=...); read state is kept locally and sent on.
package com.salesforce.marketingcloud.messages.inbox

import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.salesforce.marketingcloud.internal.StubServer
import com.salesforce.marketingcloud.registration.RegistrationManager
import org.json.JSONArray
import org.json.JSONObject

class InboxMessageManager internal constructor(
    private val prefs: SharedPreferences,
    private val registration: RegistrationManager
) {
    interface InboxRefreshListener {
        fun onRefreshComplete(success: Boolean)
    }

    private val store = LinkedHashMap<String, InboxMessage>()

    init {
        prefs.getString(KEY_INBOX, null)?.let { read(JSONArray(it)) }
    }

    /** The messages of the local inbox, whatever their read state. */
    val messages: List<InboxMessage>
        @Synchronized get() = store.values.toList()

    /** Starts a refresh in the background; the listener hears the outcome on the main thread. */
    fun refreshInbox(listener: InboxRefreshListener): Boolean {
        StubServer.executor.execute {
            val success = try {
                val query = Uri.encode(registration.getContactKey() ?: "")
                replace(JSONArray(StubServer.get("/sfmc/inbox?contactKey=$query")))
                true
            } catch (e: Exception) {
                Log.w("SFMC", "inbox refresh failed: $e")
                false
            }
            Handler(Looper.getMainLooper()).post { listener.onRefreshComplete(success) }
        }
        return true
    }

    fun setMessageRead(message: InboxMessage) {
        synchronized(this) {
            (store[message.id()] ?: message).read = true
            message.read = true
            save()
        }
        StubServer.post(
            "/sfmc/inbox/read",
            JSONObject().put("id", message.id()).put("contactKey", registration.getContactKey())
                .put("deviceId", registration.getDeviceId())
        )
    }

    /** The server's list replaces the inbox; a message read on this device stays read. */
    @Synchronized
    private fun replace(messages: JSONArray) {
        val readHere = store.values.filter { it.read }.map { it.id() }.toSet()
        store.clear()
        read(messages)
        store.values.forEach { if (it.id() in readHere) it.read = true }
        save()
    }

    private fun read(messages: JSONArray) {
        for (i in 0 until messages.length()) {
            val message = InboxMessage.fromJson(messages.getJSONObject(i))
            store[message.id()] = message
        }
    }

    private fun save() {
        val array = JSONArray()
        store.values.forEach { array.put(it.toJson()) }
        prefs.edit().putString(KEY_INBOX, array.toString()).apply()
    }

    private companion object {
        const val KEY_INBOX = "inbox"
    }
}
