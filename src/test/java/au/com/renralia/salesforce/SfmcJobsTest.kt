/*
 * Robolectric tests that drive the app's messaging service, deep-link splash, notifications inbox
 * and member home against a local server, then check the posted notification, the server's
 * registration and inbox records, and the screens the app starts. Each test takes its app and
 * server from the StartedApp rule. Messages enter through deliver, links through link, and server
 * state is read back over HTTP with URL.readText. Asynchronous results are awaited with eventually
 * or awaitUntil before any assertion is made.
 */
package au.com.renralia.salesforce

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.LaunchDriver
import au.com.renralia.app.modules.launch.LaunchDriver.screens
import au.com.renralia.app.modules.launch.ui.SplashActivity
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.awaitUntil
import au.com.renralia.app.modules.member.notifications.ui.NotificationsFragment
import au.com.renralia.app.modules.member.notifications.ui.NotificationsFragmentDirections
import au.com.renralia.app.modules.member.offers.ui.MemberOffersDetailFragment
import au.com.renralia.app.modules.welcome.MainActivity
import au.com.renralia.app.modules.welcome.TabBarItem
import au.com.renralia.app.starframework.FragmentUtilActivity
import java.net.URL
import java.time.Duration
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Push, token, deep-link and inbox jobs from the real application over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SfmcJobsTest {

    /**
     * OFFER_ID is put into the pushed message as its _m extra and must come back as the messageId
     * on the notification's tap intent.
     */
    companion object {
        /** The inbox id of the stand-in's offer M-2 (Base64 of "M-2:1"). */
        const val OFFER_ID = "TS0yOjE="
    }

    // each test reads and marks the stand-in's inbox afresh
    @get:Rule
    val started = StartedApp()
    /**
     * app and server are getters, so each access reads the rule's current values instead of
     * copying them when the test class is built.
     */
    private val app get() = started.app
    private val server get() = started.server

    /** What the platform does with a message: the service's own intent handling, on a worker thread. */
    private fun deliver(intent: Intent) {
        // Building and creating the service through Robolectric runs its onCreate before
        // handleIntent is called.
        val service = Robolectric.buildService(SFMCMessagingService::class.java).create().get()
        // join blocks the test until handleIntent returns on the worker thread, so the assertions
        // after deliver see everything it posted.
        thread { service.handleIntent(intent) }.join()
    }

    private fun link(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.venue.example/app?$query"))
        .setClass(app, SplashActivity::class.java)

    /**
     * Each call does a fresh HTTP read of the member's inbox, so a later call sees server changes
     * made after an earlier one.
     */
    private fun inbox(contactKey: String) =
        JSONArray(URL("${server.url()}/sfmc/inbox?contactKey=$contactKey").readText())

    @Test
    fun aMarketingCloudPushIsShownThroughTheAppsNotifier() {
        // The title and alert extras are expected to become the notification's EXTRA_TITLE and
        // EXTRA_TEXT, as checked below.
        deliver(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("_sid", "SFMC").putExtra("_m", OFFER_ID)
                .putExtra("title", "Double points").putExtra("alert", "This Tuesday only").putExtra("isOffer", "true")
        )
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val channel = app.getString(R.string.notif_channel_id)
        assertNotNull(manager.getNotificationChannel(channel))
        // single fails when no notification or more than one was posted, so exactly one
        // notification must be shown.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(channel, notification.channelId)
        assertEquals("Double points", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("This Tuesday only", notification.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the intent wrapped by the notification's PendingIntent, which is the
        // intent a tap would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertEquals(NotificationActionType.OPEN_INBOX.name, tap.getStringExtra("action"))
        assertEquals(OFFER_ID, tap.getStringExtra("messageId"))
    }

    @Test
    fun aNewTokenIsRegisteredForThisDevice() {
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"))
        val deviceId = app.salesForceManager.deviceId
        // The block yields null until the server's registration for this deviceId carries a
        // pushToken, and registration is then used as non-null.
        val registration = eventually {
            JSONObject(URL("${server.url()}/sfmc/registration?deviceId=$deviceId").readText())
                .takeIf { it.has("pushToken") }
        }
        assertEquals("fcm-token-1", registration.getString("pushToken"))
    }

    @Test
    fun aGuestLinkOpensTheTabItNames() {
        LaunchDriver.onboardedGuest()
        val splash = follow(link("linktype=account&login=false"))
        val main = follow(shadowOf(splash).nextStartedActivity, window = true) as MainActivity
        // The account linktype must select TAB_ACCOUNT's value as the main screen's tab.
        assertEquals(TabBarItem.TAB_ACCOUNT.value, main.tabSelected)
    }

    @Test
    fun aLinkOrAnInboxNotificationStartsTheNextScreenOnce() {
        LaunchDriver.onboardedGuest()
        // The inbox intent carries the isPush and action extras that the notification's tap intent
        // carries in the first test.
        val inbox = Intent(app, SplashActivity::class.java).putExtra("isPush", "true").putExtra("action", NotificationActionType.OPEN_INBOX.name)
        listOf(link("linktype=account&login=false"), inbox).forEach { intent ->
            val splash = LaunchDriver.launch(intent)
            // the splash gives the inbox's messages up to 3 seconds before it resolves the notification
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            // generateSequence drains nextStartedActivity until it returns null, so the list holds
            // every activity the splash started, and exactly one MainActivity is allowed.
            assertEquals(listOf(MainActivity::class.java.name), generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component?.className }.toList())
        }
    }

    @Test
    fun theInboxListsTheServersMessagesAndATapOpensOneAndMarksItRead() {
        app.signIn(server, "10000001", "Sunrise#2024")
        val badges = app.memberHome().badgeManager
        // Waiting for a non-empty inbox count makes sure the messages have been fetched before the
        // fragment is attached.
        eventually { badges.inboxCount.getValue().ifEmpty { null } }
        val host = Robolectric.buildActivity(FragmentUtilActivity::class.java).setup().get()
        val fragment = NotificationsFragment()
        host.attachFragment(fragment)
        val list = eventually {
            // A missing adapter counts as zero items, so the block stays null until the list shows
            // at least one message.
            host.findViewById<RecyclerView>(R.id.notifications_list_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        // this host has no navigation graph: the screens the inbox opens are recorded
        val opened = mutableListOf<NavDirections>()
        // The recording NavController is installed on the fragment's view before any click, so a
        // navigate call on it adds the directions to opened instead of changing screens.
        Navigation.setViewNavController(fragment.requireView(), object : NavController(app) {
            override fun navigate(directions: NavDirections, navOptions: NavOptions?) { opened.add(directions) }
        })
        // The RecyclerView creates its child rows only when measured and laid out; sizing it
        // exactly to 1080 by 1920 pixels makes childCount reflect the shown rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Double points", "Welcome"), rows.map { it.findViewById<TextView>(R.id.subject)!!.text.toString() })

        // rows[1] is the Welcome row, the second entry asserted above.
        rows[1].performClick()
        // a plain message opens its detail
        assertEquals("Welcome", (opened.single() as NotificationsFragmentDirections.ActionNotificationsFragmentToNotificationsDetailFragment).messageTest.title)
        // Opening Welcome must drop the inbox count from 2 to 1.
        eventually { badges.inboxCount.getValue().takeIf { it == "1" } }
        // The server is polled until its Welcome entry reports read as true.
        val welcome = eventually {
            (0 until inbox("10000001").length()).map { inbox("10000001").getJSONObject(it) }
                .firstOrNull { it.getString("title") == "Welcome" && it.getBoolean("read") }
        }
        assertEquals("Welcome to your app", welcome.getString("subject"))
        // The isRead view stays visible on the untouched offer row and must not be visible on the
        // clicked Welcome row.
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.isRead)!!.visibility)
        assertNotEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.isRead)!!.visibility)
    }

    @Test
    fun theInboxStaysNewestFirstWhenTheMemberComesBackToIt() {
        app.signIn(server, "10000001", "Sunrise#2024")
        val badges = app.memberHome().badgeManager
        eventually { badges.inboxCount.getValue().ifEmpty { null } }
        // The controller is kept instead of the activity so the test can pause and resume the
        // host.
        val host = Robolectric.buildActivity(FragmentUtilActivity::class.java).setup()
        host.get().attachFragment(NotificationsFragment())
        val list = eventually {
            host.get().findViewById<RecyclerView>(R.id.notifications_list_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        // The first adapter is kept so the check after resuming can detect a replacement by
        // identity.
        val shown = list.adapter
        // the member leaves the app and comes back: the inbox resumes and lists the messages it holds again
        host.pause().resume()
        // The wait ends only when a different adapter instance is set, meaning the inbox listed
        // its messages again.
        eventually { list.adapter?.takeIf { it !== shown } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Double points", "Welcome"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.subject)!!.text.toString() })
    }

    @Test
    fun anInboxLinkOpensTheMembersInboxWhereAnOfferOpensItsPage() {
        val member = app.signIn(server, "10000001", "Sunrise#2024")
        // the member's app is open below the link's splash, which then goes straight to the member home
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link("linktype=inbox"))
            .also { shadowOf(it.get()).setIsTaskRoot(false) }.create().get()
        val home = member.launch(MemberActivity::class.java, shadowOf(splash).nextStartedActivity)
        // the coordinator opens the account tab's inbox
        var inbox: NotificationsFragment? = null
        // The lambda stores the fragment it finds in inbox and returns whether one was found,
        // because awaitUntil needs a boolean.
        awaitUntil(20_000) { inbox = screens(home).filterIsInstance<NotificationsFragment>().firstOrNull(); inbox != null }
        val list = inbox!!.requireView().findViewById<RecyclerView>(R.id.notifications_list_view)!!
        // Two rows match the member's two messages counted in the last test.
        awaitUntil { list.childCount == 2 }
        list.getChildAt(0).also { assertEquals("Double points", it.findViewById<TextView>(R.id.subject)!!.text.toString()) }.performClick()
        // the offer's detail shows its offer page from the stand-in
        var detail: MemberOffersDetailFragment? = null
        awaitUntil { detail = screens(home).filterIsInstance<MemberOffersDetailFragment>().firstOrNull(); detail != null }
        val page = detail!!.requireView().findViewById<WebView>(R.id.offers_detail_content)!!
        // The detail's WebView must have loaded the offer's page from the server's web path.
        assertEquals("${server.url()}/web/inbox/M-2", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun theMemberHomeLinksTheDeviceToTheMemberAndCountsUnreadMessages() {
        app.signIn(server, "10000001", "Sunrise#2024")
        val home = app.memberHome()
        val badges = home.badgeManager
        eventually { badges.inboxCount.getValue().ifEmpty { null } }
        // After sign-in the device's contactKey is the member number, and the server's
        // registration for the deviceId must carry the same key.
        assertEquals("10000001", app.salesForceManager.contactKey)
        val registration = JSONObject(URL("${server.url()}/sfmc/registration?deviceId=${app.salesForceManager.deviceId}").readText())
        assertEquals("10000001", registration.getString("contactKey"))
        // the welcome message for everyone and this member's offer; the other member's message is not theirs
        assertEquals("2", badges.inboxCount.getValue())
        assertEquals("1", badges.offerCount.getValue())
        // The home's badge counts are the inbox numbers as integers: 1 for offers and 2 for the
        // account.
        assertEquals(1, home.countBadgeOffers)
        assertEquals(2, home.countBadgeAccount)
    }
}
