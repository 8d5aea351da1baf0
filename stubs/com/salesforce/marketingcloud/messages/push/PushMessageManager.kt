// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): takes Marketing Cloud pushes
// (data "_sid" = "SFMC") and shows them; keeps the push token.
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.registration.RegistrationManager

class PushMessageManager internal constructor(
    private val registration: RegistrationManager,
    private val notificationManager: NotificationManager
) {
    /** Shows a Marketing Cloud push; returns false for any other message. */
    fun handleMessage(message: RemoteMessage): Boolean {
        if (!isMarketingCloudPush(message)) return false
        val data = message.data
        notificationManager.show(
            NotificationMessage(
                data[KEY_ID] ?: message.messageId ?: "",
                data[KEY_TITLE],
                data[KEY_ALERT] ?: "",
                data[KEY_URL],
                data[KEY_MEDIA_URL],
                // Every key the payload carries besides the SDK's own is a custom key of the message.
                data.filterKeys { !it.startsWith("_") && it != KEY_TITLE && it != KEY_ALERT }
            )
        )
        return true
    }

    fun setPushToken(token: String) = registration.setPushToken(token)

    companion object {
        private const val KEY_SOURCE = "_sid"
        private const val KEY_ID = "_m"
        private const val KEY_URL = "_od"
        private const val KEY_MEDIA_URL = "_mediaUrl"
        private const val KEY_TITLE = "title"
        private const val KEY_ALERT = "alert"

        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data[KEY_SOURCE] == "SFMC"
    }
}
