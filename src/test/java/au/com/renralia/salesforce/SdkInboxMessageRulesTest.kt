/*
 * Builds InboxMessage objects with chosen custom keys and passes each one to
 * MessageUtil.toMessage. It then checks the app message's type, fields and date flags. Dates are
 * made relative to today, so the expiry checks hold whatever day the test runs.
 */
package au.com.renralia.salesforce

import android.app.Application
import android.util.Base64
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules that turn Marketing Cloud inbox messages into the app's messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkInboxMessageRulesTest {

    /**
     * The id is Base64 of the message id followed by :1, with no line wrap. toMessage turns M-7:1
     * back into M-7, and the request id and title follow the message id.
     */
    private fun inbox(messageId: String, keys: Map<String, String>?) = InboxMessage(
        Base64.encodeToString("$messageId:1".toByteArray(), Base64.NO_WRAP), "req-$messageId", "Title $messageId",
        "Subject", "http://127.0.0.1/web/inbox/$messageId", Date(), null, keys, false
    )

    /**
     * Locale.ROOT keeps the date text the same whatever the default locale is.
     */
    private fun daysFromToday(days: Int, pattern: String = "MM/dd/yy"): String =
        SimpleDateFormat(pattern, Locale.ROOT).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time)

    @Test
    fun offerKeysMakeAnOfferThatLastsUntilTheEndOfItsExpiryDay() {
        // isOffer is TRUE here and true below, so the flag is read without regard to case.
        val offer = MessageUtil.toMessage(
            inbox("M-7", mapOf("isOffer" to "TRUE", "offerExpiryDate" to daysFromToday(0), "offerStartDate" to daysFromToday(1),
                "imageURL" to "http://img", "promoURL" to "http://promo", "inboxTitle" to "Double points", "customerNumber" to "42"))
        )
        assertEquals(MessageType.OFFER, offer.typeMessage)
        assertEquals("M-7", offer.messageId)
        assertEquals("req-M-7", offer.requestId)
        assertEquals("Double points", offer.title)
        assertEquals("http://img", offer.imageUrl)
        // An offer's promo URL is not taken: the offer type wins.
        assertNull(offer.promoUrl)
        // The expiry is today, so the offer still holds until the day ends. The start is tomorrow,
        // so the offer is upcoming.
        assertFalse(offer.isExpired)
        assertFalse(offer.isOfferExpired)
        assertTrue(offer.isUpcoming)

        val lapsed = MessageUtil.toMessage(inbox("M-8", mapOf("isOffer" to "true", "offerExpiryDate" to daysFromToday(-1))))
        // It expired yesterday, so it reads as expired.
        assertTrue(lapsed.isExpired)
    }

    @Test
    fun twoAndFourDigitYearsGiveTheSameExpiry() {
        val short = MessageUtil.toMessage(inbox("M-1", mapOf("isOffer" to "true", "offerExpiryDate" to daysFromToday(30))))
        val long = MessageUtil.toMessage(inbox("M-2", mapOf("isOffer" to "true", "offerExpiryDate" to daysFromToday(30, "MM/dd/yyyy"))))
        // A two-digit and a four-digit year give the same expiry, and a date 30 days ahead reads
        // as 30 days to go.
        assertEquals(short.offerExpirationDate, long.offerExpirationDate)
        assertEquals(30, long.offerDaysToGo)
    }

    @Test
    fun promoNeedsAPromoUrlAndPlainMessagesStayUnknown() {
        val promo = MessageUtil.toMessage(inbox("P-1", mapOf("promoURL" to "http://promo", "gotoInbox" to "true")))
        // A non-empty promo URL without isOffer makes a promotion, and gotoInbox is read from its
        // text.
        assertEquals(MessageType.PROMOTION, promo.typeMessage)
        assertEquals("http://promo", promo.promoUrl)
        assertTrue(promo.gotoInbox)

        assertEquals(MessageType.UNKNOWN, MessageUtil.toMessage(inbox("P-2", mapOf("promoURL" to ""))).typeMessage)
        val plain = MessageUtil.toMessage(inbox("P-3", null))
        assertEquals(MessageType.UNKNOWN, plain.typeMessage)
        // With no keys, the type stays UNKNOWN and the content is the message's URL.
        assertEquals("http://127.0.0.1/web/inbox/P-3", plain.content)
    }

    @Test
    fun aMessageForAnotherMemberIsNotOwned() {
        // A blank customer number counts as meant for everyone.
        val forAll = MessageUtil.toMessage(inbox("O-1", mapOf("customerNumber" to " ")))
        val forOne = MessageUtil.toMessage(inbox("O-2", mapOf("customerNumber" to "42")))
        assertTrue(forAll.isMessageOwned("7"))
        assertTrue(forOne.isMessageOwned("42"))
        assertFalse(forOne.isMessageOwned("7"))
        // Without a member to compare, the message is kept.
        assertTrue(forOne.isMessageOwned(null))
    }
}
