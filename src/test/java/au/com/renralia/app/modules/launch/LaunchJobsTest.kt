/*
 * Robolectric tests drive the app's launch path end to end through LaunchRule and LaunchDriver.
 * Each test seeds stored state (an onboarded guest, a token, cache minutes, seen message boxes)
 * and remote config on the rule's server. It then launches the launcher intent, follows the next
 * started intent, and waits for view-model values, dialogs or text to appear. The @Before step
 * clears Firebase apps and the remote config server held in a static field, so each test starts as
 * if in a fresh process. Message-box tests share messageBox, which runs the
 * launcher-then-next-screen pair. Routing tests share routeOf, which reports only where the
 * launcher sends the user.
 */
package au.com.renralia.app.modules.launch

import android.app.Dialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import au.com.renralia.app.R
import au.com.renralia.app.StarApplication
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.KeyStoreManager
import au.com.renralia.app.modules.launch.LaunchDriver.launch
import au.com.renralia.app.modules.launch.data.config.RemoteConfigDataSource
import au.com.renralia.app.modules.launch.LaunchDriver.nextStarted
import au.com.renralia.app.modules.launch.LaunchDriver.onboardedGuest
import au.com.renralia.app.modules.launch.LaunchDriver.texts
import au.com.renralia.app.modules.launch.LaunchDriver.view
import au.com.renralia.app.modules.launch.LaunchDriver.waitFor
import au.com.renralia.app.modules.launch.ui.OnboardingActivity
import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.welcome.BaseActivity
import au.com.renralia.app.modules.welcome.MainActivity
import au.com.renralia.app.modules.welcome.WebViewActivity
import au.com.renralia.app.modules.member.wallet.model.StringPrefs
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.data.api.CacheResponse
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.model.CommonErrorConfig
import au.com.renralia.app.starframework.utils.CrashlyticsTree
import au.com.renralia.app.starframework.utils.navigation.Destination
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber

/**
 * Launch jobs as the app reaches them: the application's set-up, the start routing's order, the
 * no-connection interruption, the health check at the start, remote config from the stand-in, the
 * message box it configures (a force update, a soft update not to be seen again, an unsupported version asked
 * again at each start, a priority message shown once), the guest's join reminder,
 * the guest home's showcases, and the stored cache expiry applied at the start.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchJobsTest {

    /**
     * The rule owns the server and the launch environment. The server property reads through it on
     * each access.
     */
    @get:Rule
    val app = LaunchRule()
    private val server get() = app.server
    /**
     * A new storage object over the application's shared preferences is made on each access.
     * Values the tests write here before a launch are the ones they expect the app to act on.
     */
    private val storage get() = SharedPreferencesStorage(RuntimeEnvironment.getApplication())

    @Before
    fun start() {
        // a fresh process: no Firebase app, nor the remote config an earlier test's app kept
        FirebaseApp.clearInstancesForTest()
        // The field is static, so without this reset a server set by an earlier test in the same
        // JVM would carry into this one.
        RemoteConfigDataSource.remoteConfigServer = null
    }

    /**
     * Starts the guest home directly and skips the launcher's routing. The cast exposes
     * baseViewModel for the checks.
     */
    private fun guestHome() = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as BaseActivity<*>

    /**
     * Returns the intent the launcher starts next, or null if it starts none. When step is given,
     * it rides in the FIRST argument that the launcher reads to choose a route.
     */
    private fun routeOf(step: LoginStep? = null): Intent? {
        val intent = LaunchDriver.launcherIntent()
        if (step != null) intent.putExtra(DataView.Arg.FIRST.name, step)
        launch(intent)
        return nextStarted()
    }

    @Test
    fun theApplicationSetsUpItsServicesBeforeTheFirstScreen() {
        launch(LaunchDriver.launcherIntent())
        val app = RuntimeEnvironment.getApplication() as StarApplication
        assertTrue(FirebaseApp.getApps(app).isNotEmpty())
        assertTrue(Timber.forest().any { it is CrashlyticsTree })
        assertNotNull(app.salesForceManager)
    }

    @Test
    fun theStartRoutesByTheEulaThenThePropertyThenTheSession() {
        // The saved token makes the user signed in. The checks below therefore show that the
        // property and EULA steps still come before the session.
        KeyStoreManager(storage).saveAuthToken(AuthToken(access_token = "a", refresh_token = "r", expires_in = 3600))
        // no property yet: the property choice
        onboardedGuest(property = null)
        assertEquals(Destination.PROPERTY_SELECTION, routeOf()!!.getSerializableExtra(DataView.Arg.FIRST.name))
        // a newer EULA than the accepted one comes first, even for a signed-in member with a property
        onboardedGuest(Location.BRISBANE, eula = "0.9")
        routeOf().let {
            assertEquals(OnboardingActivity::class.java.name, it?.component?.className)
            assertEquals(Destination.EULA, it!!.getSerializableExtra(DataView.Arg.FIRST.name))
        }
        // closing the login goes to the guest home, signed in or not
        onboardedGuest(Location.BRISBANE)
        assertEquals(MainActivity::class.java.name, routeOf(LoginStep.CLOSE_LOGIN_ACTIVITY)?.component?.className)
        // a deep link goes straight to the member area
        assertEquals(MemberActivity::class.java.name, routeOf(LoginStep.DEEPLINKS)?.component?.className)
    }

    @Test
    fun losingTheConnectionShowsTheNoConnectionScreen() {
        onboardedGuest(Location.BRISBANE)
        val home = guestHome()
        // Waits until start-up has settled on no error, so that the airplane-mode broadcast below
        // is what changes the value.
        assertTrue(waitFor { home.baseViewModel.interruptCommonError.value == CommonErrorConfig.NO_ERROR })
        // airplane mode on, as the system sends it (the receiver asks its senders for the app's own permission name)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("register_airplane_mode")
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.intent.action.AIRPLANE_MODE").putExtra("state", true))
        // Runs the queued broadcast, and the view-model updates it posts, before the assertions
        // read them.
        LaunchDriver.idle()
        assertEquals(CommonErrorConfig.NO_CONNECTION, home.baseViewModel.interruptCommonError.value)
        assertTrue(view(home, "interruptErrorLayout").isShown)
        // its retry button says so
        assertTrue(texts(view(home, "interruptErrorLayout")).contains(home.getString(R.string.try_again)))
    }

    @Test
    fun theHealthCheckAtTheStartFindsTheDeviceClockRight() {
        onboardedGuest(Location.BRISBANE)
        val home = guestHome()
        assertTrue(waitFor { home.baseViewModel.processedDateResult.value is Result.Success })
        val serverDate = (home.baseViewModel.processedDateResult.value as Result.Success).data
        // The server's date must lie within 60,000 ms of the device clock. For example, a date two
        // minutes off gives a gap of 120,000 and fails.
        assertTrue(Math.abs(serverDate.time - System.currentTimeMillis()) < 60_000)
        assertEquals(CommonErrorConfig.NO_ERROR, home.baseViewModel.interruptCommonError.value)
    }

    @Test
    fun theRemoteConfigComesFromTheServer() {
        onboardedGuest(Location.BRISBANE)
        val home = guestHome()
        assertTrue(waitFor { home.baseViewModel.remoteConfig.value != null })
        // Each step of the chain is forced non-null, so a config without featureSwitchModel or
        // features fails with a NullPointerException instead of an assertion message.
        val features = home.baseViewModel.remoteConfig.value!!.featureSwitchModel!!.features!!.map { it.code }
        // The message lists the codes that did arrive, for when either expected code is missing.
        assertTrue(features.toString(), "jackpots" in features && "digital_wallet" in features)
    }

    @Test
    fun theStoredCacheExpiryAppliesFromTheStart() {
        onboardedGuest(Location.BRISBANE)
        // The value is stored as a string, and the launch parses "7" into the expiry of 7.
        storage.cacheMinutes = "7"
        launch(LaunchDriver.launcherIntent())
        assertEquals(7, CacheResponse.EXPIRATION)
        // a bad stored value keeps the expiry in force
        storage.cacheMinutes = "soon"
        launch(LaunchDriver.launcherIntent())
        // EXPIRATION is read from the class, not from an instance. The unparsable "soon" therefore
        // leaves it at the 7 set by the previous launch.
        assertEquals(7, CacheResponse.EXPIRATION)
    }

    /** A guest past the onboarding starts the app from the launcher; the message box ([latest] shown) it meets there. */
    private fun <D : Dialog> messageBox(latest: () -> D?): D {
        onboardedGuest(Location.BRISBANE)
        // The launcher only routes. The second launch starts the screen it chose, which is where
        // the box appears.
        launch(LaunchDriver.launcherIntent())
        launch(nextStarted()!!)
        // latest is called again after the wait because the dialog may be created only while
        // waiting.
        assertTrue(waitFor { latest()?.isShowing == true })
        return latest()!!
    }

    @Test
    fun aBlockedAppVersionGetsTheForceUpdateThatCannotBePassed() {
        // Config is placed on the server before any launch, so the first fetch already carries the
        // message box.
        server.remoteConfig("app_messages", """{"appBlacklist": {"version": "0", "title": "Update required",
            "message": "This version can no longer be used", "actionText": "Update",
            "actionLink": "market://details?id=au.com.renralia.app", "blockedList": ["0.9", "1.0.0"]}}""")
        // The force update is read as a plain Dialog through its own button ids, not as an
        // AlertDialog.
        val dialog = messageBox(ShadowDialog::getLatestDialog)
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), listOf("Update required", "This version can no longer be used", "Update").all { it in shown })
        // A box that cannot be cancelled and has no visible secondary button leaves the user no
        // way past it.
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(dialog.findViewById<View>(R.id.button_secondary)!!.isShown)
        // the update opens the store, and the box stays
        dialog.findViewById<View>(R.id.button_primary)!!.performClick()
        assertEquals("market://details?id=au.com.renralia.app", nextStarted()?.dataString)
        // The dialog is read again after the store intent to show that the box is still the newest
        // dialog and still showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aSoftUpdateTheGuestChoosesNotToSeeAgainStaysAway() {
        server.remoteConfig("app_messages", """{"latest": {"version": "9.0", "title": "A new version",
            "message": "Version 9.0 is out", "actionText": "Update", "actionLink": "market://details?id=au.com.renralia.app",
            "closeText": "Close", "dontshowText": "Don't show again"}}""")
        val dialog = messageBox(ShadowAlertDialog::getLatestAlertDialog)
        assertEquals("Version 9.0 is out", shadowOf(dialog).message)
        // The three standard AlertDialog slots map in order to update, don't show again, and
        // close.
        assertEquals(listOf("Update", "Don't show again", "Close"), listOf(BUTTON_POSITIVE, BUTTON_NEUTRAL, BUTTON_NEGATIVE).map { dialog.getButton(it).text.toString() })
        dialog.getButton(BUTTON_NEUTRAL).performClick()
        LaunchDriver.idle()
        // The neutral choice stores the key "soft_" plus the config's version, here soft_9.0, in
        // the no-show list.
        assertEquals(listOf("soft_9.0"), storage.msgBoxNoShowList)
        // the next start shows it no more
        launch(LaunchDriver.launcherIntent())
        launch(nextStarted()!!)
        // This wait is expected to run out its 3,000 ms. If any newer alert appeared, the latest
        // would differ from the first box and the assertion would fail.
        assertFalse(waitFor(3_000) { ShadowAlertDialog.getLatestAlertDialog() !== dialog })
    }

    @Test
    fun anUnsupportedAppVersionAsksForTheUpdateAtEachStartUntilItIsDone() {
        server.remoteConfig("app_messages", """{"appNoSupported": {"version": "1.0", "title": "Not supported",
            "message": "This version is no longer supported", "actionText": "Update",
            "actionLink": "market://details?id=au.com.renralia.app", "closeText": "Later"}}""")
        // A second round shows that the box returns on the next start after the update was tapped.
        repeat(2) {
            val dialog = messageBox(ShadowAlertDialog::getLatestAlertDialog)
            assertEquals("This version is no longer supported", shadowOf(dialog).message)
            assertEquals(listOf("Update", "Later"), listOf(BUTTON_POSITIVE, BUTTON_NEGATIVE).map { dialog.getButton(it).text.toString() })
            // The neutral slot stays hidden because this box offers no "don't show again" choice.
            assertFalse(dialog.getButton(BUTTON_NEUTRAL).isShown)
            // the update opens the store and closes the box, which is not kept as seen: the next start shows it again
            dialog.getButton(BUTTON_POSITIVE).performClick()
            LaunchDriver.idle()
            assertEquals("market://details?id=au.com.renralia.app", nextStarted()?.dataString)
            assertFalse(dialog.isShowing)
            // The update choice leaves the no-show list empty, unlike the soft update's neutral
            // button.
            assertEquals(emptyList<String>(), storage.msgBoxNoShowList)
            // Clears the alert dialogs the shadow tracks, so the second round's
            // getLatestAlertDialog cannot return the first round's box.
            ShadowAlertDialog.reset()
        }
    }

    @Test
    fun aPriorityMessageIsShownOnceAndItsLinkOpens() {
        // This message has its own config key rather than an entry under app_messages.
        server.remoteConfig("prioritymsg", """{"version": "7", "title": "Notice", "message": "The venue closes early tonight",
            "actionText": "Read more", "actionLink": "https://example.com/notice", "closeText": "Close"}""")
        val dialog = messageBox(ShadowDialog::getLatestDialog)
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), listOf("Notice", "The venue closes early tonight", "Read more", "Close").all { it in shown })
        // Unlike the force update, this box can be cancelled.
        assertTrue(shadowOf(dialog).isCancelable)
        // the link opens in the browser, the box closes and is not shown again
        dialog.findViewById<View>(R.id.button_primary)!!.performClick()
        assertEquals("https://example.com/notice", nextStarted()?.dataString)
        LaunchDriver.idle()
        assertFalse(dialog.isShowing)
        // Following the link records "misc_" plus the version 7 as seen.
        assertEquals(listOf("misc_7"), storage.msgBoxNoShowList)
        launch(LaunchDriver.launcherIntent())
        launch(nextStarted()!!)
        // As in the soft update test, the 3,000 ms wait must time out with no newer dialog shown.
        assertFalse(waitFor(3_000) { ShadowDialog.getLatestDialog() !== dialog })
    }

    /** Taps the close image of the showcase bubble on screen. */
    private fun closeBubble(view: View): Boolean = when {
        // Matches a shown view described as Close that has a click listener. performClick returns
        // true when a listener ran.
        view.isShown && view.contentDescription == "Close" && view.hasOnClickListeners() -> view.performClick()
        // Searches the tree depth-first, and any stops at the first child whose subtree clicked a
        // bubble.
        view is android.view.ViewGroup -> (0 until view.childCount).any { closeBubble(view.getChildAt(it)) }
        else -> false
    }

    @Test
    fun aNewGuestIsWalkedThroughTheHomeShowcasesToTheJoinOffer() {
        onboardedGuest(Location.BRISBANE)
        launch(LaunchDriver.launcherIntent())
        // Launching the launcher's next intent gives the guest home as the launcher left it, with
        // showcases pending.
        val home = launch(nextStarted()!!) as BaseActivity<*>
        val homeBubble = home.getString(R.string.guest_home_show_case_home_content)
        assertTrue(waitFor { homeBubble in texts(home.window.decorView) })
        assertTrue(closeBubble(home.window.decorView))
        LaunchDriver.idle()
        val omniBubble = home.getString(R.string.guest_home_show_case_omni_content)
        // After the close, the second bubble has replaced the first. Both texts are read again
        // from the live tree.
        assertTrue(texts(home.window.decorView).toString(), omniBubble in texts(home.window.decorView) && homeBubble !in texts(home.window.decorView))
        assertTrue(closeBubble(home.window.decorView))
        // the last step offers to join or log in, and each step is kept
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val offer = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(offer.toString(), listOf(home.getString(R.string.join_now), home.getString(R.string.log_in)).all { it in offer })
        // The keys 0, 1 and 2 are the two bubbles and the join offer, each stored once it has been
        // reached.
        assertEquals(setOf("0", "1", "2"), (home as StarBaseActivity<*, *>).dataPreferences.onboardingGuestShowCase.keyValue.keys)
    }

    @Test
    fun aGuestWhoHasSeenTheShowcasesIsRemindedToJoinAlsoWhenTheHomeIsRestored() {
        server.remoteConfig("reminders", """{"reminderlist": [{"type": "JOIN", "image": "", "title": "Join the club",
            "message": "Members earn points on every visit", "buttonText": "Join now", "frequency": 7, "maxNumber": 3, "maxPeriod": 30}]}""")
        onboardedGuest(Location.BRISBANE)
        // Marks all three showcase steps as seen, so the home skips them and goes straight to the
        // reminder.
        DataPreferences(storage).onboardingGuestShowCase = StringPrefs(hashMapOf("0" to "home", "1" to "omni", "2" to "join"))
        launch(LaunchDriver.launcherIntent())
        val home = launch(nextStarted()!!)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        // The reminder's content is composed UI, so its text is read through composeTexts and only
        // after it has rendered.
        assertTrue(waitFor { "Members earn points on every visit" in LaunchDriver.composeTexts(window) })
        assertTrue(LaunchDriver.composeTexts(window).toString(), "Join the club" in LaunchDriver.composeTexts(window))
        // the home restored from its saved state (after a rotation or a process death) shows the reminder again
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, it) }
        // Builds a new instance of the same activity from the original intent and the saved
        // bundle. The dialog it shows becomes the latest.
        Robolectric.buildActivity(home.javaClass, home.intent).setup(state)
        val restored = ShadowDialog.getLatestDialog().window!!.decorView
        // The identity check makes sure the text comes from the new dialog and not from the first
        // one, which is still referenced.
        assertTrue(restored !== window && waitFor { "Members earn points on every visit" in LaunchDriver.composeTexts(restored) })
        // joining opens the sign-up
        LaunchDriver.tap(home, "Join now", restored)
        // The sign-up is expected to open in the app's web view activity.
        assertEquals(WebViewActivity::class.java.name, nextStarted()?.component?.className)
    }
}
