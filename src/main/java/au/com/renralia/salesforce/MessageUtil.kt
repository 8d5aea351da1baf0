/*
 * Converts Marketing Cloud inbox messages into MemberMessage objects and classifies notifications
 * by their custom key map. toMessage copies the core fields, decodes the message id from Base64
 * and cuts a requestId out of the message's string form. It then passes the custom keys to
 * updateMessage, which sets the flags and, for an offer or a promo, the type, dates and URLs. Date
 * attributes are read as US month/day/year, and dayCounterTo counts whole days from the current
 * day to a given date.
 */
package au.com.renralia.salesforce

import android.util.Base64
import au.com.renralia.app.starframework.extensions.addMinutes
import au.com.renralia.app.starframework.utils.DateViewer
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.notifications.NotificationMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

open class MessageUtil {
    companion object {
        const val MESSAGE_ID = "messageId"
        const val OFFER = "offer"
        const val PROMO = "promo"

        const val PROMO_URL = "promoURL"
        const val NOTIF_ACTION_TYPE = "action"
        private const val OFFER_IMG_URL = "imageURL"
        const val IS_OFFER_KEY = "isOffer"
        private const val OFFER_EXPIRE_KEY = "offerExpiryDate"
        private const val OFFER_START_KEY = "offerStartDate"
        const val GOTO_INBOX_KEY = "gotoInbox"
        private const val CUSTOMER_NUMBER = "customerNumber"
        private const val INBOX_TITLE = "inboxTitle"
        private const val PRIORITY = "priority"
        private const val DATE_FORMAT_US = "MM/dd/yyyy"
        private const val DATE_FORMAT_US_SHORT = "MM/dd/yy"

        fun isOffer(msg: NotificationMessage) = isOffer(msg.customKeys())

        fun isPromo(msg: NotificationMessage) = isPromo(msg.customKeys())

        /**
         * Returns true if the message custom keys mark it as an offer
         */
        private fun isOffer(msg: Map<String, String>?) = msg?.let {
            // A null map or a missing key gives false; any value containing "true" in any case
            // counts, so "TRUE" or "notrue" both mark an offer.
            return (it[IS_OFFER_KEY]?.contains("true", ignoreCase = true) == true)
        } ?: false

        private fun isPromo(msg: Map<String, String>?) = msg?.let {
            // A promoURL key that is present but holds an empty string does not make the message a
            // promo.
            return (it[PROMO_URL]?.isNotEmpty() == true)
        } ?: false

        private fun getMsgAttValue(msg: Map<String, String>, attName: String): String? =
            msg.run {
                try {
                    // A missing key gives null; a thrown exception is logged and also ends in
                    // null.
                    return@run msg[attName]
                } catch (e: Exception) {
                    Logger.e("getMsgAttValueAsString :Attribute $attName cannot be parsed: ${e.message}")
                }
                return null
            }

        private fun getMsgAttValueAsDate(msg: Map<String, String>, attName: String): Date? =
            getMsgAttValue(msg, attName)?.let {
                try {
                    var date: Date?
                    if (it.length == 8) {
                        date = SimpleDateFormat(
                            DATE_FORMAT_US_SHORT,
                            Locale.ROOT
                        ).parse(it)
                        return date
                    }
                    date = SimpleDateFormat(
                        DATE_FORMAT_US,
                        Locale.ROOT
                    ).parse(it)
                    return date
                } catch (e: Exception) {
                    Logger.e("getMsgAttValueAsDate cannot be parsed: ${e.message}")
                }
                return null
            }


        /**
         * @return messageId
         */
        fun getMessageID(base64: String): String {
            // Base64.decode throws IllegalArgumentException on bad input, and that exception
            // reaches the caller.
            val decodedBytes = Base64.decode(base64, Base64.NO_WRAP)
            val decodedString = String(decodedBytes)
            val plainString = decodedString.split(":")
            // Keeps the text before the first colon, or the whole decoded string if it has no
            // colon.
            return plainString.first()
        }

        /**
         * This will get the RequestID from the inbox message metadata
         */
        private fun getRequestId(msgAsString: String): String {
            // Expects the string to contain "requestId=" followed somewhere by a comma; the value
            // is the text between them.
            val indexReqId = msgAsString.indexOf("requestId=")
            return msgAsString.subSequence(
                indexReqId + "requestId=".length,
                msgAsString.indexOf(",", indexReqId)
            ).toString()
        }


        /**
         * on An Offer the message will have key imageURL
         * isOffer:true
         * offerExpiryDate:07/19/18
         * offerStartDate:12/24/17
         */
        private fun updateMessage(
            msg: MemberMessage,
            keys: Map<String, String>
        ) = msg.apply {
            // String?.toBoolean gives true only for "true" in any case, so a missing key leaves
            // the flag false.
            priority = getMsgAttValue(keys, PRIORITY).toBoolean()
            gotoInbox = getMsgAttValue(keys, GOTO_INBOX_KEY).toBoolean()
            customerNumber = getMsgAttValue(keys, CUSTOMER_NUMBER)
            title = getMsgAttValue(keys, INBOX_TITLE) ?: ""
            // The offer check runs first, so a message carrying both offer and promo keys becomes
            // an offer; a message with neither keeps the type set by the caller.
            if (isOffer(keys)) {
                typeMessage = MessageType.OFFER
                val currentDate = Date()
                // Example: an expiry of 07/19/18 parses to the start of that day and becomes 23:59
                // after adding 1439 minutes. With no parsable expiry the offer ends 1439 minutes
                // from now, so it is not yet expired.
                val expDate =
                    getMsgAttValueAsDate(keys, OFFER_EXPIRE_KEY) ?: currentDate
                // expires at the last minute of the expiry day
                offerExpirationDate = expDate.addMinutes(1439)
                isExpired = offerExpirationDate <= currentDate
                imageUrl = getMsgAttValue(keys, OFFER_IMG_URL)
                offerStartDate = getMsgAttValueAsDate(keys, OFFER_START_KEY) ?: currentDate
            } else
                if (isPromo(keys)) {
                    promoUrl = getMsgAttValue(keys, PROMO_URL)
                    typeMessage = MessageType.PROMOTION
                }
        }

        fun dayCounterTo(expireDate: Date) = try {
            val currentDay =
                DateViewer.toSimpleDate(DateViewer.toSimpleString(Date()))
            val diffMillis = expireDate.time - currentDay.time
            // Whole days, rounded down: 36 hours ahead gives 1, and a date before today's midnight
            // gives a negative number.
            val days = TimeUnit.DAYS.convert(
                diffMillis,
                TimeUnit.MILLISECONDS
            )
            (if (diffMillis < 0 && TimeUnit.DAYS.toMillis(days) != diffMillis) days - 1 else days).toInt()
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            // Any failure is logged and reported as 100 days.
            100
        }

        /**
         * A null title becomes an empty string in the constructor, while titleNotification keeps
         * the raw nullable title.
         */
        fun toMessage(sfmcMessage: InboxMessage) = MemberMessage(sfmcMessage.title() ?: "").apply {
            if (sfmcMessage.subject() == null)
                Logger.e("SFMC", "     subject nil $sfmcMessage")

            subtitle = sfmcMessage.subject()
            // These defaults are set before updateMessage so that offer data can replace the type
            // and recompute isExpired.
            isExpired = false
            isRead = sfmcMessage.read()
            // A malformed id throws from getMessageID, and nothing here catches it.
            messageId = getMessageID(sfmcMessage.id())
            messageIdCoded =sfmcMessage.id()
            expirationDate = sfmcMessage.endDateUtc()
            sendDate = sfmcMessage.sendDateUtc() ?: Date()
            typeMessage = MessageType.UNKNOWN
            sfmcMessage.customKeys()?.let { updateMessage(this, it) }
            content = sfmcMessage.url()
            requestId = getRequestId(sfmcMessage.toString())
            titleNotification = sfmcMessage.title()
        }
    }
}
