// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): sends the app's analytics events to the
// local stand-in server.
package com.salesforce.marketingcloud.analytics

import com.salesforce.marketingcloud.internal.StubServer
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.registration.RegistrationManager
import org.json.JSONObject

class AnalyticsManager internal constructor(private val registration: RegistrationManager) {

    fun trackInboxOpenEvent(message: InboxMessage) = StubServer.post(
        "/sfmc/analytics",
        JSONObject().put("event", "inbox_open").put("id", message.id())
            .put("deviceId", registration.getDeviceId()).put("contactKey", registration.getContactKey())
    )
}
