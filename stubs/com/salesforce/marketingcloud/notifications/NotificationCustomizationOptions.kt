// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): how the app customises its notifications.
package com.salesforce.marketingcloud.notifications

class NotificationCustomizationOptions private constructor(
    internal val notificationBuilder: NotificationManager.NotificationBuilder
) {
    companion object {
        @JvmStatic
        fun create(notificationBuilder: NotificationManager.NotificationBuilder) =
            NotificationCustomizationOptions(notificationBuilder)
    }
}
