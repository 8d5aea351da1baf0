// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): the push module and its managers,
// with their state in the app's private preferences.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.analytics.AnalyticsManager
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.registration.RegistrationManager

class MarketingCloudSdk internal constructor(context: Context, config: MarketingCloudConfig) {
    private val prefs = context.getSharedPreferences("sfmc_sdk", Context.MODE_PRIVATE)

    val registrationManager = RegistrationManager(prefs)
    val notificationManager = NotificationManager(context, config.notificationCustomizationOptions)
    val pushMessageManager = PushMessageManager(registrationManager, notificationManager)
    val inboxMessageManager = InboxMessageManager(prefs, registrationManager)
    val analyticsManager = AnalyticsManager(registrationManager)
}
