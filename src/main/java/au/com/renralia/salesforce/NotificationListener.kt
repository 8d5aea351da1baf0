/*
 * Listens for SDK notifications being shown and reports each one to analytics as a
 * GOT_NOTIFICATION event. MessageUtil classifies the shown message as an offer or a promo. That
 * type and the message's title, or a fixed fallback when the title is null, become the event
 * parameters. Failures while building or logging the event are caught and logged, so they do not
 * escape the listener callback.
 */
package au.com.renralia.salesforce

import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.analytics.EventAnalytics
import au.com.renralia.app.starframework.utils.analytics.ParamAnalytics
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage

class NotificationListener(private val starAnalytics: StarAnalytics) : NotificationManager.NotificationMessageDisplayedListener {

    /**
     * Sent as the item detail when the message has no title.
     */
    private val NOTIFICATION_TITLE = "Star Notification"
     override fun onNotificationMessageDisplayed(notificationMessage: NotificationMessage) {
        Logger.i("notificationMessage : " + MessageUtil.getMessageID(notificationMessage.id()) + " " + notificationMessage)
        val isOffer = MessageUtil.isOffer(notificationMessage)
        val isPromo = MessageUtil.isPromo(notificationMessage)
        sendAnalyticsEvent(isOffer, isPromo, notificationMessage.title() ?: NOTIFICATION_TITLE)
    }

    fun sendAnalyticsEvent(isOffer: Boolean, isPromo: Boolean, title : String){
        try {
            // Offer is checked first, so a message flagged as both offer and promo is reported as
            // "offer". A message that is neither gets the unknown message type string.
            val type = if(isOffer) {
                "offer"
            } else if(isPromo) {
                "promo"
            } else {
                MessageType.UNKNOWN.type
            }
            val params = hashMapOf(
                ParamAnalytics.TYPE to type,
                ParamAnalytics.ITEM_DETAIL to title)
            starAnalytics.logEvent(EventAnalytics.GOT_NOTIFICATION, params)
        } catch (e: java.lang.Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

}
