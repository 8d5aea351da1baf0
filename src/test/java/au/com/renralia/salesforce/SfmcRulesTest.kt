/*
 * Checks two push rules in the real application under Robolectric: which launch intent
 * SFMCNotifier builds for each kind of message, and that following an offer tap reads it out of
 * both unread counts and on the server. The second test signs a member in and creates the member
 * home to get its badge manager. It then follows the tap intent itself and polls until the counts
 * change.
 */
package au.com.renralia.salesforce

import android.content.Intent
import au.com.renralia.app.modules.launch.ui.SplashActivity
import com.salesforce.marketingcloud.notifications.NotificationMessage
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The rules behind push taps and the unread counts, in the real application. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SfmcRulesTest {

    @get:Rule
    val started = StartedApp()
    private val app get() = started.app
    private val server get() = started.server

    @Test
    fun theTapIntentFollowsTheMessage() {
        // This message carries isOffer as well as promoURL, and the offer flag wins. The expected
        // action is OPEN_INBOX, with isOffer and the message id passed on.
        val offer = NotificationMessage("TS0yOjE=", "Offer", "Double points", "http://127.0.0.1/web/inbox/M-2", null,
            mapOf("isOffer" to "true", "promoURL" to "https://www.venue.example/?linktype=offer"))
        // A promoURL without isOffer gives OPEN_URL, and promoURL and title are copied into the
        // extras.
        val url = NotificationMessage("UC0xOjE=", "Promo", "Dining", "https://www.venue.example/dining", null,
            mapOf("promoURL" to "https://www.venue.example/?linktype=promo&category=dining"))
        // With no custom keys the action is OPEN_APP, with the message URL as content and no
        // promoURL extra.
        val plain = NotificationMessage("UC0yOjE=", "Hello", "Welcome", "https://www.venue.example/hello", null, emptyMap())
        // each build waits for the inbox refresh as it does on the SDK's thread, so the three are built side by side
        val pool = Executors.newFixedThreadPool(3)
        // Mapping to futures first and then to get() keeps taps in offer, url, plain order,
        // however the builds finish.
        val taps = listOf(offer, url, plain)
            .map { message -> pool.submit<Intent> { shadowOf(SFMCNotifier().createNotificationBuilder(app, message).build().contentIntent).savedIntent } }
            .map { it.get() }
        pool.shutdown()

        assertEquals(listOf("OPEN_INBOX", "OPEN_URL", "OPEN_APP"), taps.map { it.getStringExtra("action") })
        taps.forEach { assertEquals(SplashActivity::class.java.name, it.component?.className); assertEquals("true", it.getStringExtra("isPush")) }
        assertEquals("true", taps[0].getStringExtra("isOffer"))
        assertEquals("TS0yOjE=", taps[0].getStringExtra("messageId"))
        assertEquals("https://www.venue.example/?linktype=promo&category=dining", taps[1].getStringExtra("promoURL"))
        assertEquals("Promo", taps[1].getStringExtra("title"))
        assertEquals("https://www.venue.example/hello", taps[2].getStringExtra("content"))
        assertNull(taps[2].getStringExtra("promoURL"))
    }

    @Test
    fun tappingAnOfferPushReadsItOutOfBothCounts() {
        app.signIn(server, "10000001", "Sunrise#2024")
        val badges = app.memberHome().badgeManager
        // the counts are written offers first, then the inbox
        eventually { badges.inboxCount.getValue().takeIf { it == "2" } }
        // For this member the seed data is expected to hold two unread inbox messages, one of them
        // an offer.
        assertEquals("1", badges.offerCount.getValue())

        follow(
            Intent(app, SplashActivity::class.java).putExtra("isPush", "true").putExtra("title", "Offer")
                .putExtra("messageId", "TS0yOjE=").putExtra("action", "OPEN_INBOX").putExtra("isOffer", "true")
        )
        eventually { badges.inboxCount.getValue().takeIf { it == "1" } }
        // With no unread offer left, the badge text is empty rather than "0".
        assertEquals("", badges.offerCount.getValue())
        // The read must also reach the server: only its inbox read endpoint sets the read flag
        // that this query reports.
        eventually {
            val inbox = JSONArray(URL("${server.url()}/sfmc/inbox?contactKey=10000001").readText())
            (0 until inbox.length()).map { inbox.getJSONObject(it) }.firstOrNull { it.getString("title") == "Offer" && it.getBoolean("read") }
        }
    }
}
