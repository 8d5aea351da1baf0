// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): shows a push message as a notification
// built by the app's customisation, and tells the registered listeners.
package com.salesforce.marketingcloud.notifications

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.CopyOnWriteArraySet

class NotificationManager internal constructor(
    private val context: Context,
    private val options: NotificationCustomizationOptions
) {
    fun interface NotificationBuilder {
        fun setupNotificationBuilder(context: Context, notificationMessage: NotificationMessage): NotificationCompat.Builder
    }

    interface NotificationMessageDisplayedListener {
        fun onNotificationMessageDisplayed(notificationMessage: NotificationMessage)
    }

    private val displayedListeners = CopyOnWriteArraySet<NotificationMessageDisplayedListener>()

    fun registerNotificationMessageDisplayedListener(listener: NotificationMessageDisplayedListener) {
        displayedListeners.add(listener)
    }

    /** Builds the notification through the app's builder, posts it under the message id as tag, then tells the listeners. */
    @android.annotation.SuppressLint("MissingPermission")
    internal fun show(message: NotificationMessage) {
        val notification = options.notificationBuilder.setupNotificationBuilder(context, message).build()
        NotificationManagerCompat.from(context).notify(message.id(), NOTIFICATION_ID, notification)
        displayedListeners.forEach { it.onNotificationMessageDisplayed(message) }
    }

    companion object {
        private const val NOTIFICATION_ID = 1

        /** The stand-in records no open analytics: the app's own content intent is used as it is. */
        @JvmStatic
        fun redirectIntentForAnalytics(
            context: Context,
            pendingIntent: PendingIntent,
            notificationMessage: NotificationMessage,
            autoCancel: Boolean
        ): PendingIntent = pendingIntent
    }
}
