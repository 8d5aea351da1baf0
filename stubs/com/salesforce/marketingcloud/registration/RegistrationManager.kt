// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): the device's registration (device id,
// contact key, push token), kept on the device and sent to the local stand-in server.
package com.salesforce.marketingcloud.registration

import android.content.SharedPreferences
import com.salesforce.marketingcloud.internal.StubServer
import org.json.JSONObject
import java.util.UUID

class RegistrationManager internal constructor(private val prefs: SharedPreferences) {

    inner class Editor internal constructor() {
        private var contactKey: String? = getContactKey()

        fun setContactKey(contactKey: String): Editor = apply { this.contactKey = contactKey }

        fun commit(): Boolean {
            prefs.edit().putString(KEY_CONTACT_KEY, contactKey).apply()
            send()
            return true
        }
    }

    fun getDeviceId(): String = prefs.getString(KEY_DEVICE_ID, null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_DEVICE_ID, it).apply() }

    fun getContactKey(): String? = prefs.getString(KEY_CONTACT_KEY, null)

    fun edit() = Editor()

    internal fun setPushToken(token: String) {
        prefs.edit().putString(KEY_PUSH_TOKEN, token).apply()
        send()
    }

    private fun send() = StubServer.post(
        "/sfmc/registration",
        JSONObject()
            .put("deviceId", getDeviceId())
            .put("contactKey", getContactKey())
            .put("pushToken", prefs.getString(KEY_PUSH_TOKEN, null))
    )

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_CONTACT_KEY = "contact_key"
        const val KEY_PUSH_TOKEN = "push_token"
    }
}
