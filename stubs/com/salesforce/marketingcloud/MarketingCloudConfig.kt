// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): the settings the app configures.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

class MarketingCloudConfig private constructor(
    internal val notificationCustomizationOptions: NotificationCustomizationOptions
) {
    class Builder internal constructor() {
        private var options: NotificationCustomizationOptions? = null

        fun setNotificationCustomizationOptions(options: NotificationCustomizationOptions) = apply { this.options = options }

        /**
         * Unlike the real SDK, application id and access token aren't required here.
         */
        fun build(context: Context) = MarketingCloudConfig(
            options ?: throw IllegalStateException("NotificationCustomizationOptions are required")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
