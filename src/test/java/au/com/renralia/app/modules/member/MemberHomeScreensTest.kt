package au.com.renralia.app.modules.member

import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.booking.ui.BookingActivity
import au.com.renralia.app.modules.launch.LaunchDriver.composeTexts
import au.com.renralia.app.modules.launch.LaunchDriver.nextStarted
import au.com.renralia.app.modules.launch.LaunchDriver.tap
import au.com.renralia.app.modules.launch.LaunchDriver.texts
import au.com.renralia.app.modules.welcome.card.ui.DigitalCardActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONObject
import java.io.File
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Member home, dashboard, card, booking, offers, draws, vouchers and jackpots, from the member home. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MemberHomeScreensTest {
    @get:Rule
    val signedIn = SignedInMember()
    private val member get() = signedIn.graph

    /** The member home shows the loyalty header from the profile, its picture and name in full, and the offers and account badges. */
    @Test
    fun memberHomeShowsTheLoyaltyHeaderAndBadges() {
        val home = member.home()
        awaitUntil { texts(home.window.decorView).containsAll(listOf("Welcome, Alex", "15,230", "$85.00")) }
        // one offer in the member's inbox; the account tab counts the unread inbox messages
        awaitUntil { home.countBadgeOffers == 1 && home.countBadgeAccount == 2 }
        // the carousels' content arrives from the stand-in after the header
        awaitUntil { composeTexts(home.window.decorView).contains("Summer Jazz Nights") }
        // the header is expanded
        assertEquals(listOf(1f, 1f), listOf(R.id.header_image, R.id.tvMemberName).map { home.findViewById<View>(it)!!.alpha })
    }

    /**
     * The omni menu offers the card, the wallet and bookings; the card opens, and a member's hotel booking
     * shows its entries and the hotel benefits of the member's tier (complimentary nights this year and this month, the
     * discount).
     */
    @Test
    fun omniMenuOpensTheCardAndTheMemberHotelBooking() {
        val home = member.home()
        val entries = member.omniMenu(home)
        awaitUntil { composeTexts(entries).containsAll(listOf("Access my digital card", "Access my wallet", "Make booking hotel")) }
        tap(home, "Access my digital card", entries)
        assertEquals(DigitalCardActivity::class.java.name, nextStarted()?.component?.className)

        tap(home, "Make booking hotel", member.omniMenu(home))
        val booking = member.follow(home)
        assertTrue(booking is BookingActivity)
        awaitUntil { composeTexts(booking.window.decorView).containsAll(listOf("MY BOOKINGS", "CHECK DATES", "Your hotel benefits", "1/2", "0/1", "10%")) }
    }

    /** The omni menu's spa booking, at the Gold Coast, opens that property's spa booking page. */
    @Test
    fun spaBookingOpensTheSpaOfTheChosenProperty() {
        val home = member.home()
        tap(home, "Make booking spa", member.omniMenu(home))
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.location_gold_coast) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.location_gold_coast)!!.performClick()
        val page = nextStarted()!!
        assertTrue(page.dataString!!, page.dataString!!.contains("/web/book/spa/SPAGOL"))
    }

    /**
     * The home header opens the dashboard: the member's tier, then the points, tier progress and tier review date from
     * the loyalty dashboard, and below them the benefit rows of the member's tier; a row opens to its benefit.
     */
    @Test
    fun homeHeaderOpensTheDashboardWithTheMembersTier() {
        val home = member.home()
        home.findViewById<View>(R.id.imgGoToDashboard)!!.performClick()
        val dashboard = member.follow(home)
        awaitUntil { composeTexts(dashboard.window.decorView).containsAll(listOf("GOLD", "15,230", "4,770", "30 Jun 2027")) }
        tap(dashboard, "Valet", dashboard.window.decorView)
        awaitUntil { composeTexts(dashboard.window.decorView).contains("Complimentary valet") }
    }

    /** The card shows the member's name and number, and its wallet button opens the pass the backend made. */
    @Test
    fun digitalCardShowsTheMemberAndOpensTheWalletPass() {
        val card = member.launch(DigitalCardActivity::class.java)
        awaitUntil { composeTexts(card.window.decorView).containsAll(listOf("Alex Taylor", "10000001")) }
        tap(card, "AddToWallet", card.window.decorView)
        val pass = nextStarted()!!
        assertTrue(pass.dataString!!.startsWith(member.server.url() + "/pass/save/10000001-gold-"))
    }

    /** The omni menu's restaurant booking, at the chosen property, lists its dining venues; a venue opens its booking page. */
    @Test
    fun restaurantBookingListsTheVenuesAndOpensOne() {
        val home = member.home()
        tap(home, "Make booking restaurant", member.omniMenu(home))
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.location_sydney) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.location_sydney)!!.performClick()
        val booking = member.follow(home)
        awaitUntil { composeTexts(booking.window.decorView).contains("HARBOUR GRILL") }
        tap(booking, "HARBOUR GRILL", booking.window.decorView)
        val page = nextStarted()!!
        // the venue's booking link, on https and with the app's channel
        assertTrue(page.dataString!!.startsWith(member.server.url().replace("http:", "https:") + "/web/book/restaurant/V-701?channel=app"))
    }

    /** Once the member home has the loyalty profile, it registers the device, its push token and the member with the backend. */
    @Test
    fun memberHomeRegistersTheDevice() {
        // the push token Play services issued this app on an earlier run (there are no Play services under Robolectric to
        // issue one), in Firebase's token store, read anew (Firebase and its store outlive a test in this JVM)
        val firebase = FirebaseApp.getInstance()
        File(firebase.applicationContext.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        val version = member.context.packageManager.getPackageInfo(member.context.packageName, 0).versionCode
        firebase.applicationContext.getSharedPreferences("com.google.android.gms.appid", 0).edit()
            .putString("|T|${firebase.options.gcmSenderId}|*",
                JSONObject(mapOf("token" to "push-token-1", "appVersion" to "$version", "timestamp" to System.currentTimeMillis())).toString())
            .commit()
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        member.home()
        awaitUntil { member.server.devices().values.any { it.get("deviceToken")?.asString == "push-token-1" } }
        val device = member.server.devices().values.single { it.get("deviceToken")?.asString == "push-token-1" }
        assertEquals("10000001", device.get("memberId").asString)
        assertEquals("Taylor", device.get("lastName").asString)
    }
}
