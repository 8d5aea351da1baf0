/*
 * Follows the app's start chain one activity at a time under LaunchRule, which provides the
 * server. Each step launches an intent, takes the intent it started from nextStarted and checks it
 * with assertStarts, then launches that one in turn. Every hop is therefore asserted before the
 * next screen exists. signedInBefore seeds a session before the first launch.
 * coldStartSigningInAgain, shared by two tests, carries a cold start through login and the
 * biometric set-up to whatever starts next.
 */
package au.com.renralia.app.modules.launch

import android.content.Intent
import android.widget.CheckBox
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.property.ui.PropertyFragment
import au.com.renralia.app.modules.common.session.model.KeyStoreManager
import au.com.renralia.app.modules.launch.LaunchDriver.click
import au.com.renralia.app.modules.launch.LaunchDriver.launch
import au.com.renralia.app.modules.launch.LaunchDriver.nextStarted
import au.com.renralia.app.modules.launch.LaunchDriver.screens
import au.com.renralia.app.modules.launch.LaunchDriver.view
import au.com.renralia.app.modules.launch.ui.EulaFragment
import au.com.renralia.app.modules.launch.ui.OnboardingActivity
import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.ui.LoginActivity
import au.com.renralia.app.modules.login.ui.biometric.BiometricActivity
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.home.ui.MemberHomeFragment
import au.com.renralia.app.modules.welcome.MainActivity
import au.com.renralia.app.modules.welcome.home.ui.GuestHomeFragment
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.utils.navigation.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start paths through StarApplication and SplashActivity as the platform starts them: a new install
 * through the EULA and the property choice to the guest home; a member signed in before, who signs in again
 * on the cold start, to the member home; a session the server no longer accepts back to login.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchStartPathsTest {

    @get:Rule
    val app = LaunchRule()

    /**
     * Fails when the intent is null, since a null class name never equals the expected one. The
     * step extra is compared only when one is given, and by then the intent is known to be
     * non-null.
     */
    private fun assertStarts(type: Class<*>, intent: Intent?, step: java.io.Serializable? = null) {
        assertEquals(type.name, intent?.component?.className)
        if (step != null) assertEquals(step, intent!!.getSerializableExtra(DataView.Arg.FIRST.name))
    }

    /** What a member who signed in before leaves on the device: the EULA, the property and the session's tokens. */
    private fun signedInBefore(accessToken: String) {
        // The token pair derives from the argument: "earlier" gives the refresh token
        // "earlier-refresh", expiring in 3600 seconds. It is stored over the storage that
        // onboardedGuest returns.
        KeyStoreManager(LaunchDriver.onboardedGuest()).saveAuthToken(AuthToken(access_token = accessToken, refresh_token = "$accessToken-refresh", expires_in = 3600))
    }

    @Test
    fun aNewInstallGoesThroughTheEulaAndThePropertyToTheGuestHome() {
        val splash = launch(LaunchDriver.launcherIntent())
        val toEula = nextStarted()
        assertStarts(OnboardingActivity::class.java, toEula, Destination.EULA)
        // The splash finishes once it has handed over to onboarding.
        assertTrue(splash.isFinishing)

        val eula = launch(toEula!!) as StarBaseActivity<*, *>
        assertTrue(screens(eula).any { it is EulaFragment })
        // agreeing without the tick does nothing
        assertFalse(view(eula, "agreeButton").isEnabled)
        click(eula, "agreeButton")
        // A short wait that finds no started activity shows the tap did nothing.
        assertNull(nextStarted(500))
        click(eula, "checkBoxEULA")
        assertTrue((view(eula, "checkBoxEULA") as CheckBox).isChecked)
        click(eula, "agreeButton")
        val toProperty = nextStarted()
        assertStarts(OnboardingActivity::class.java, toProperty, Destination.PROPERTY_SELECTION)
        // Agreeing stores the EULA version from the environment's config as the latest one
        // accepted.
        assertEquals(eula.envStar.config.eulaVersion(), eula.preferencesStorage.latestAcceptedEula!!.version())

        val property = launch(toProperty!!) as StarBaseActivity<*, *>
        assertTrue(screens(property).any { it is PropertyFragment })
        click(property, "goldcoastBtn")
        // The Gold Coast button's choice is kept in preferences.
        assertEquals(Location.GOLD_COAST, property.preferencesStorage.selectedProperty)
        val toHome = nextStarted()
        assertStarts(MainActivity::class.java, toHome)

        val home = launch(toHome!!)
        assertTrue(screens(home).any { it is GuestHomeFragment })

        // the next start goes straight to the guest home
        launch(LaunchDriver.launcherIntent())
        assertStarts(MainActivity::class.java, nextStarted())
    }

    /** A cold start with a session stored: the login screen, where the member signs in again, then the biometric set-up. */
    private fun coldStartSigningInAgain(): Intent? {
        signedInBefore("earlier")
        launch(LaunchDriver.launcherIntent())
        val toLogin = nextStarted()
        // A stored session sends the cold start to login rather than straight to the member home.
        assertStarts(LoginActivity::class.java, toLogin, LoginStep.LOGIN_WITH_BIOMETRIC_OR_PASSWORD)

        val login = launch(toLogin!!) as StarBaseActivity<*, *>
        // Signs in on the login's web view with a number and password the server knows.
        LaunchDriver.signIn(LaunchDriver.webView(login.window.decorView)!!, "10000001", "Sunrise#2024")
        // signed in: the biometric set-up is offered first, and left for later
        val toSetUp = nextStarted()
        assertStarts(BiometricActivity::class.java, toSetUp, LoginStep.LOGIN_WITH_BIOMETRIC_OR_PASSWORD)
        // The session now holds the signed-in member and a token other than the seeded "earlier",
        // so the sign-in replaced the stored session.
        assertEquals("10000001", login.sessionStar.userInfo!!.customerNumber)
        assertTrue(login.sessionStar.token!!.access_token != "earlier")
        LaunchDriver.tap(launch(toSetUp!!), "Maybe later")
        // Leaving the set-up for later enables biometric login for no one.
        assertTrue(login.dataPreferences.authenticationPrefs.keyValue.isEmpty())
        // Returns whatever the set-up starts after Maybe later; both callers expect
        // MemberActivity.
        return nextStarted()
    }

    @Test
    fun aSignedInMemberSignsInAgainOnTheColdStartAndReachesTheMemberHome() {
        val toMember = coldStartSigningInAgain()
        assertStarts(MemberActivity::class.java, toMember)
        val member = launch(toMember!!)
        assertTrue(screens(member).any { it is MemberHomeFragment })
    }

    @Test
    fun aSessionTheServerNoLongerAcceptsGoesBackToLogin() {
        assertStarts(MemberActivity::class.java, coldStartSigningInAgain())
        // the server forgets its sessions
        app.server.stop()
        app.server = LaunchDriver.startServer()
        // as the app restarts itself after a property switch
        launch(LaunchDriver.launcherIntent().putExtra(DataView.Arg.FIRST.name, LoginStep.DESTINATION_CHANGED))
        val toMember = nextStarted()
        assertStarts(MemberActivity::class.java, toMember)

        launch(toMember!!)
        // The member home is where the refused token shows: it starts login with SESSION_EXPIRED.
        assertStarts(LoginActivity::class.java, nextStarted(), LoginStep.SESSION_EXPIRED)
    }
}
