/*
 * Drives the member home's launch interruptions under Robolectric against a test server started
 * for each test. Each test goes through memberHome. It puts a two-entry reminders config on the
 * server, builds a MemberTestGraph on that server, lets the test seed preferences through
 * DataPreferences, then launches MemberActivity. stop() closes the graph once the test ends. In
 * between, the tests poll the window's view tree with awaitUntil, then check what the storage kept
 * or which activities were started.
 */
package au.com.renralia.app.modules.launch

import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.LaunchDriver.texts
import au.com.renralia.app.modules.launch.data.config.RemoteConfigDataSource
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.MemberTestGraph
import au.com.renralia.app.modules.member.account.ui.AccountPersonalDetailActivity
import au.com.renralia.app.modules.member.awaitUntil
import au.com.renralia.app.modules.member.idle
import au.com.renralia.app.modules.member.wallet.model.BooleanPrefs
import au.com.renralia.app.modules.member.wallet.model.StringPrefs
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import au.com.renralia.app.starframework.ui.dialog.ReminderBaseBottomDialogFragment
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import com.google.firebase.FirebaseApp
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The member home's launch interruptions after a sign-in: the showcases a new member steps through, then, once
 * they are seen, the reminders the remote config serves: turning notifications on, and updating an invalid detail.
 * In a class of its own: each test signs a member in and starts the member home.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchMemberRemindersTest {

    /**
     * Set only by memberHome, and stop() reads it, so a test that never calls memberHome would
     * fail in its teardown on an uninitialised lateinit.
     */
    private lateinit var member: MemberTestGraph

    @Before
    fun start() {
        // a fresh process: no Firebase app, nor the remote config an earlier test's app kept
        FirebaseApp.clearInstancesForTest()
        RemoteConfigDataSource.remoteConfigServer = null
        LaunchDriver.beforeTheApp()
    }

    @After
    fun stop() = member.close()

    /** The member home after a sign-in (which the login screen records on the device), the reminders served. */
    private fun memberHome(number: String, password: String, before: DataPreferences.() -> Unit = {}): MemberActivity {
        val server = LaunchDriver.startServer()
        // A raw string reads a dollar before a brace as a template, so ${'$'}{info} writes the
        // literal ${info} into the served message. The last test sees it filled in, as "Update
        // your Email". Both entries carry the same frequency, maxNumber and maxPeriod.
        server.remoteConfig("reminders", """{"reminderlist": [
            {"type": "PUSH", "image": "", "message": "Hear about offers first", "buttonText": "Turn on",
             "frequency": 7, "maxNumber": 3, "maxPeriod": 30},
            {"type": "CONTACT", "image": "", "message": "Update your ${'$'}{info}", "message2": "Please check your ${'$'}{info}",
             "buttonText": "Update now", "frequency": 7, "maxNumber": 3, "maxPeriod": 30}]}""")
        // Assigned here so that stop() closes this graph. It is built on the same server that
        // carries the reminders config.
        member = MemberTestGraph(number, password, server)
        member.storage.noLoginEver = false
        // The test's block runs on preferences over the graph's storage before the activity
        // exists, so what it writes is in place for the activity's first read.
        DataPreferences(member.storage).before()
        return member.launch(MemberActivity::class.java)
    }

    /**
     * Gives each of the three showcase preferences one entry, so the member home treats the
     * showcases as seen. The keys "0" and "1" are the ones the first test sees the app write for
     * the omni and dashboard steps; "2" covers the offer.
     */
    private fun DataPreferences.showcasesSeen() {
        memberHomeOmniPrefs = StringPrefs(hashMapOf("0" to "0"))
        memberHomeDashboardPrefs = StringPrefs(hashMapOf("1" to "1"))
        memberHomeOfferPrefs = StringPrefs(hashMapOf("2" to "2"))
    }

    /** Taps the close image of the showcase bubble on screen. */
    private fun closeBubble(view: View): Boolean = when {
        // A match must be visible, labelled Close and have a listener. performClick returns true
        // when that listener ran, which is what the tests assert.
        view.isShown && view.contentDescription == "Close" && view.hasOnClickListeners() -> view.performClick()
        // Searches depth first, and any stops at the first child that clicked, so one call closes
        // at most one bubble.
        view is ViewGroup -> (0 until view.childCount).any { closeBubble(view.getChildAt(it)) }
        else -> false
    }

    @Test
    fun aNewMemberIsShownTheOmniButtonThenTheDashboard() {
        val home = memberHome("10000001", "Sunrise#2024")
        val omni = home.getString(R.string.member_home_show_case_omni_content)
        val dashboard = home.getString(R.string.member_home_show_case_dashboard)
        // Waits up to 20 seconds for the first showcase; the later waits use awaitUntil's default.
        awaitUntil(20_000) { omni in texts(home.window.decorView) }
        assertTrue(closeBubble(home.window.decorView))
        // Requiring the omni text to be gone as well shows that the dashboard step replaced the
        // first bubble rather than opening beside it.
        awaitUntil { dashboard in texts(home.window.decorView) && omni !in texts(home.window.decorView) }
        assertTrue(closeBubble(home.window.decorView))
        // Lets the work of the second close finish before the preferences are read.
        idle()
        // each step is kept
        val prefs = DataPreferences(member.storage)
        // Worked example: closing the omni bubble stores key "0" and closing the dashboard bubble
        // stores "1", so the keys flattened in that order read ["0", "1"].
        assertEquals(listOf("0", "1"), listOf(prefs.memberHomeOmniPrefs, prefs.memberHomeDashboardPrefs).flatMap { it.keyValue.keys })
    }

    @Test
    fun aMemberWithNotificationsOffIsRemindedToTurnThemOn() {
        val home = memberHome("10000001", "Sunrise#2024") {
            showcasesSeen()
            // The shadowed notification manager reports notifications off, which is the case the
            // PUSH reminder is for.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        }
        // The sheet is looked up by the simple name of its class, used as the fragment tag.
        val tag = ReminderBaseBottomDialogFragment::class.java.simpleName
        // Waits for the dialog to be showing, not only for the fragment to be added.
        awaitUntil(20_000) { (home.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        val sheet = (home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf("Hear about offers first", "Turn on")))
        // The reminders the app keeps under REMINDERS_APP include a PUSH entry.
        assertTrue(member.storage.getRemindersApp("REMINDERS_APP")!!.any { it.type == "PUSH" })
        // the button opens the app's notification settings
        sheet.findViewById<View>(R.id.sheetBtn)!!.performClick()
        idle()
        // Drains every started intent until the shadow returns null, so activities started earlier
        // in the launch cannot hide the settings screen.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
    }

    @Test
    fun aSignUpFromTheJoinReminderIsStillRecordedAfterTheSignInThatFollows() {
        // Read inside the before block, so before the activity starts; that lets the wait below
        // see the value change.
        var signedInBefore: Date? = null
        memberHome("10000001", "Sunrise#2024") {
            // Marks a sign-up as done before launch. The assertion at the end shows that recording
            // the sign-in leaves this value as it was.
            member.storage.signupflow = AnalyticsItemType.DONE_SIGN_UP.value
            signedInBefore = member.storage.lastLogin
        }
        // the member home records the sign-in once the loyalty profile arrives
        awaitUntil(20_000) { member.storage.lastLogin != signedInBefore }
        // the next start reports the join reminder's outcome from this record
        assertEquals(AnalyticsItemType.DONE_SIGN_UP.value, member.storage.signupflow)
    }

    @Test
    fun aMemberWithAnInvalidDetailIsRemindedToUpdateIt() {
        // the member's email is marked invalid; the wallet set-up offer was seen before
        val home = memberHome("10000003", "Riverside#2024") {
            showcasesSeen()
            // Keyed by the customer number this test signs in with.
            walletOnboardingPrefs = BooleanPrefs(hashMapOf("10000003" to true))
        }
        // Reads the texts of the latest dialog only while it is showing, and an empty collection
        // otherwise, so the wait can poll before any dialog exists.
        val shown = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }.orEmpty() }
        // The served "Update your ${info}", with the invalid detail filled in.
        awaitUntil(20_000) { "Update your Email" in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Please check your email", "Update now")))
        val dialog = ShadowDialog.getLatestDialog()
        // The reminder dialog's primary button; the intents drained below must include the
        // personal detail screen.
        dialog.findViewById<View>(R.id.button_primary)!!.performClick()
        idle()
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == AccountPersonalDetailActivity::class.java.name })
    }
}
