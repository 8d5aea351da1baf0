/*
 * Walks one member from a password sign-in, through enabling biometric login, to a fingerprint
 * sign-in on the next start. It uses openLogin and signIn from the login tests, and LaunchDriver
 * to follow each started intent. The login activity's sessionStar and dataPreferences are read
 * after both sign-ins, to show what each one changed.
 */
package au.com.renralia.app.modules.login

import android.view.View
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.launch.LaunchDriver
import au.com.renralia.app.modules.launch.LaunchDriver.launch
import au.com.renralia.app.modules.launch.LaunchDriver.nextStarted
import au.com.renralia.app.modules.launch.LaunchRule
import au.com.renralia.app.modules.login.ui.LoginActivity
import au.com.renralia.app.modules.login.ui.biometric.BiometricActivity
import au.com.renralia.app.modules.login.viewmodel.LoggedInViaTypes
import au.com.renralia.app.modules.member.MemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/**
 * Biometric login, in a class (a process) of its own: the refreshed token the app caches in memory under the as/token
 * key would otherwise answer a later test's sign-in. It is enabled on the set-up offered after signing in, then
 * used on the next start, the platform's prompt answered as a recognised fingerprint would (Robolectric's
 * ShadowBiometricPrompt).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchBiometricLoginTest {

    /**
     * The rule starts the app with Sydney as its location.
     */
    @get:Rule
    val app = LaunchRule(Location.SYDNEY)

    @Test
    fun aMemberEnablesBiometricLoginAfterSigningInAndSignsInWithAFingerprintOnTheNextStart() {
        val login = openLogin()
        login.signIn("10000001", "Sunrise#2024")
        // the set-up offered after signing in: enable, the disclaimer's OK, then the platform's prompt
        val setUp = launch(nextStarted()!!.also { assertEquals(BiometricActivity::class.java.name, it.component?.className) })
        LaunchDriver.tap(setUp, login.getString(R.string.button_enable))
        // The disclaimer dialog must be showing before its OK is pressed.
        assertTrue(LaunchDriver.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_primary)!!.performClick()
        LaunchDriver.idle()
        // a fingerprint the device recognises
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        LaunchDriver.idle()
        // Enabled for this member, since the preference is keyed by customer number.
        assertEquals(true, login.dataPreferences.authenticationPrefs.keyValue["10000001"])
        // the success screen, with the server's wording, leads to the member home
        assertTrue(LaunchDriver.composeTexts(setUp.window.decorView).toString(), LaunchDriver.waitFor { "All set" in LaunchDriver.composeTexts(setUp.window.decorView) })
        LaunchDriver.tap(setUp, login.getString(R.string.button_finish))
        assertEquals(MemberActivity::class.java.name, nextStarted()?.component?.className)

        // the next start opens the login with the prompt, and the fingerprint signs the member in
        val token = login.sessionStar.token!!.access_token
        launch(LaunchDriver.launcherIntent())
        launch(nextStarted()!!.also { assertEquals(LoginActivity::class.java.name, it.component?.className) })
        // No password is entered on this start; the prompt's success alone leads to the member
        // home.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(MemberActivity::class.java.name, nextStarted()?.component?.className)
        // The sign-in is recorded as biometric.
        assertEquals(LoggedInViaTypes.BIOMETRIC.type, login.dataPreferences.loggedInVia)
        assertTrue(login.sessionStar.token!!.access_token != token)
        assertEquals("10000001", login.sessionStar.userInfo!!.customerNumber)
    }
}
