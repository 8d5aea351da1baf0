package au.com.renralia.salesforce

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import au.com.renralia.app.R
import au.com.renralia.app.StarApplication
import au.com.renralia.app.modules.launch.ui.SplashActivity
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import backend.BackendServer
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Push, token, deep-link and inbox jobs (issue 10, I1-I5) from the real application over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SfmcJobsTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = BackendServer.start() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()

        /** The inbox id of the stand-in's offer M-2 (Base64 of "M-2:1"). */
        const val OFFER_ID = "TS0yOjE="
    }

    private lateinit var app: StarApplication

    @Before
    fun startApp() {
        FakeAndroidKeyStore.install()
        app = RuntimeEnvironment.getApplication() as StarApplication
    }

    /** What the platform does with a message: the service's own intent handling, on a worker thread. */
    private fun deliver(intent: Intent) {
        val service = Robolectric.buildService(SFMCMessagingService::class.java).create().get()
        thread { service.handleIntent(intent) }.join()
    }

    private fun <T> eventually(read: () -> T?): T {
        repeat(50) { read()?.let { return it }; Thread.sleep(100) }
        return read()!!
    }

    @Test
    fun aMarketingCloudPushIsShownThroughTheAppsNotifier() {
        deliver(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("_sid", "SFMC").putExtra("_m", OFFER_ID)
                .putExtra("title", "Double points").putExtra("alert", "This Tuesday only").putExtra("isOffer", "true")
        )
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val channel = app.getString(R.string.notif_channel_id)
        assertNotNull(manager.getNotificationChannel(channel))
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(channel, notification.channelId)
        assertEquals("Double points", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("This Tuesday only", notification.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertEquals(NotificationActionType.OPEN_INBOX.name, tap.getStringExtra("action"))
        assertEquals(OFFER_ID, tap.getStringExtra("messageId"))
    }

    @Test
    fun aNewTokenIsRegisteredForThisDevice() {
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"))
        val deviceId = app.salesForceManager.deviceId
        val registration = eventually {
            JSONObject(URL("${server.url()}/sfmc/registration?deviceId=$deviceId").readText())
                .takeIf { it.has("pushToken") }
        }
        assertEquals("fcm-token-1", registration.getString("pushToken"))
    }
}
