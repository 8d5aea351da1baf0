/*
 * Holds one member message with its type, ids, flags and dates, and recomputes offer timing on
 * every read. Day counts and date strings come from MessageUtil and DateViewer, so they follow the
 * clock rather than being stored. isOffer gates isOfferExpired, and isMessageOwned matches a
 * message to a customer number.
 */
package au.com.renralia.salesforce

import au.com.renralia.app.starframework.utils.DateViewer
import au.com.renralia.app.starframework.utils.Logger
import java.io.Serializable
import java.util.Date

/**
 * The non-null Date fields default to the moment of construction, so an offer built without dates
 * starts and expires at that instant.
 */
data class MemberMessage(

    var title: String = "",
    var typeMessage: MessageType = MessageType.UNKNOWN,
    var messageId: String = "",
    var messageIdCoded: String = "",
    var subtitle: String? = null,
    var isRead: Boolean = false,
    var isExpired: Boolean = false,

    var expirationDate: Date? = null,
    var content: String? = null,
    var sendDate: Date = Date(),
    var priority: Boolean = false,
    var offerExpirationDate: Date = Date(),
    var isInbox: Boolean = true,
    var imageUrl: String? = null,
    var promoUrl: String? = null,
    var offerStartDate: Date = Date(),
    var gotoInbox: Boolean = false,
    var customerNumber: String? = null,  //may be null, or blank for all
    var requestId: String? = null,
    var titleNotification: String? = null
) : Serializable {
    val offerDaysToGo: Int
        get() = MessageUtil.dayCounterTo(offerExpirationDate)

    val offerExpirationDateString : String
        get() = DateViewer.toSimpleString(offerExpirationDate)

    val starts : String
        get() = DateViewer.toSimpleString(offerStartDate)

    val startsInDays : Int
        get() = MessageUtil.dayCounterTo(offerStartDate)


    /**
     * A null argument always counts as owned. Otherwise a null or blank customerNumber matches
     * anyone, while customerNumber "123" checked against "456" logs and returns false.
     */
    fun isMessageOwned(by: String?): Boolean {
        by?.let {
            var owned = customerNumber.isNullOrBlank() || customerNumber == by
            if (!owned) {
                Logger.d("SFMC", "Message $messageId is NOT owned by $by but for member $customerNumber")
            }
            return owned
        }
        return true
    }

    val isOffer: Boolean
        get() = typeMessage == MessageType.OFFER

    val isOfferExpired: Boolean get() {
        // Non-offers never count as expired here; isExpired is a separate stored flag.
        var yes = isOffer && offerDaysToGo < 0
        if (yes) {
            Logger.d("SFMC", "Offer is Expired : $messageId expDate: $offerExpirationDate")
        }
        return yes
    }

    val isPromo: Boolean
        get() = typeMessage == MessageType.PROMOTION

    val isUpcoming: Boolean get() {
        var d = Date()
        // A start equal to the current instant is not upcoming.
        return offerStartDate.after(d)
    }

}
