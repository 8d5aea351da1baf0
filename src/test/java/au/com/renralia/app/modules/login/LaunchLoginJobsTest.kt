/*
 * Runs login jobs under LaunchRule with Sydney. Each starts from openLogin and signs in through
 * the login's web view with signIn; both helpers are defined at the end of this file and also used
 * by the biometric test. After signing in, tests leave the biometric set-up with Maybe later and
 * launch the member home, following each started intent with nextStarted. Checks read the login
 * activity's sessionStar for what the session holds, and the view tree for the text shown.
 */
package au.com.renralia.app.modules.login

import android.content.Intent
import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.launch.LaunchDriver
import au.com.renralia.app.modules.launch.LaunchDriver.launch
import au.com.renralia.app.modules.launch.LaunchDriver.nextStarted
import au.com.renralia.app.modules.launch.LaunchDriver.texts
import au.com.renralia.app.modules.launch.LaunchRule
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.model.LoginWebViewError
import au.com.renralia.app.modules.login.ui.LoginActivity
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.welcome.MainActivity
import au.com.renralia.app.modules.welcome.WebViewActivity
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.ui.DataView
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * Login and session jobs from the login screen the guest's LOG IN opens: a wrong password and an excluded member
 * refused, the sign-in page's join link, the member home's no-content messages, and
 * a manual log out from the member account.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchLoginJobsTest {

    @get:Rule
    val app = LaunchRule(Location.SYDNEY)

    @Test
    fun aWrongPasswordShowsTheSignInErrorAndStartsNoSession() {
        val login = openLogin()
        login.signIn("10000001", "Sunset#2024")
        // The wrong password shows the copy that LoginWebViewError gives for ACCESS_DENIED.
        assertTrue(LaunchDriver.waitFor { LoginWebViewError.getErrorUserCopy(LoginWebViewError.ACCESS_DENIED) in texts(login.window.decorView) })
        assertFalse(login.sessionStar.isUserLoggedIn)
        // No activity starts within a second after the refusal.
        assertNull(nextStarted(1_000))
    }

    @Test
    fun anExcludedMemberIsRefusedAndReturnedToTheGuestHomeWithNothingKept() {
        val login = openLogin()
        login.signIn("10000002", "Harbour#2024")
        // The exclusion is reported in a dialog whose text is the excluded_account_error string.
        assertTrue(LaunchDriver.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(login.getString(R.string.excluded_account_error) in texts(dialog.window!!.decorView))
        // The dialog's primary button leads to MainActivity, and nothing of the refused sign-in
        // remains in the session.
        dialog.findViewById<View>(R.id.button_primary)!!.performClick()
        val next = nextStarted()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertFalse(login.sessionStar.isUserLoggedIn)
        assertNull(login.sessionStar.userInfo)
    }

    @Test
    fun theJoinLinkOnTheSignInPageOpensTheSignUp() {
        val login = openLogin()
        val webView = LaunchDriver.webView(login.window.decorView)!!
        // The shadow exposes the client the login set on its web view, so the link can be fed to
        // it directly.
        val client = org.robolectric.Shadows.shadowOf(webView).webViewClient
        // the page's "Join now" link
        assertTrue(client.shouldOverrideUrlLoading(webView, LaunchDriver.request("${app.server.url()}/web/sign-up")))
        assertEquals(WebViewActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun theMemberHomeLoadsTheNoContentMessagesFromTheServer() {
        val login = openLogin()
        login.signIn("10000001", "Sunrise#2024")
        // Leaves the biometric set-up for later; the next started intent is the member home.
        LaunchDriver.tap(launch(nextStarted()!!), "Maybe later")
        launch(nextStarted()!!)
        // Fetches the server's no-content list directly and re-serialises the parsed JSON, so each
        // code the app holds can be looked for in that text.
        val served = OkHttpClient().newCall(Request.Builder().url("${app.server.url()}/content/nocontent").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()) }.toString()
        // Every code the session holds must appear in what the server serves. The == true keeps
        // the wait going while the list is still null.
        assertTrue(LaunchDriver.waitFor { login.sessionStar.noContent?.no_content_list?.all { it.code in served } == true })
        // Without this, an empty list would pass the all check above vacuously.
        assertTrue(login.sessionStar.noContent!!.no_content_list!!.isNotEmpty())
    }

    @Test
    fun loggingOutFromTheMemberAccountClearsTheSessionAndOpensTheGuestHome() {
        val login = openLogin()
        login.signIn("10000001", "Sunrise#2024")
        LaunchDriver.tap(launch(nextStarted()!!), "Maybe later")
        val member = launch(nextStarted()!!.also { assertEquals(MemberActivity::class.java.name, it.component?.className) })
        assertTrue(login.sessionStar.isUserLoggedIn)
        LaunchDriver.tap(member, "Log out")
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertFalse(login.sessionStar.isUserLoggedIn)
        assertNull(login.sessionStar.userInfo)
    }
}

/** The login screen as the guest account's LOG IN opens it. */
internal fun openLogin() = launch(
    Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
        .putExtra(DataView.Arg.FIRST.name, LoginStep.LOGIN_WITH_BIOMETRIC_OR_PASSWORD)
) as StarBaseActivity<*, *>

/** Plays the browser on the login screen's sign-in page. */
internal fun StarBaseActivity<*, *>.signIn(member: String, password: String) =
    LaunchDriver.signIn(LaunchDriver.webView(window.decorView)!!, member, password)
