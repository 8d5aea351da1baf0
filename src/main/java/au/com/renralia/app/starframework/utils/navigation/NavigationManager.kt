/*
 * Chooses the screen to open at startup from the EULA versions, the stored property choice, the
 * login step and the session state, and then finishes the calling activity. The EULA versions come
 * from the environment config and shared preferences. The property choice also comes from shared
 * preferences, and each of these values is read through a derived property.
 * checkSessionAndNavigate tests its cases in a fixed order: a newer or unknown EULA first, then a
 * missing property, then a close-login request, and only then whether the user is logged in.
 */
package au.com.renralia.app.starframework.utils.navigation

import android.app.Activity
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.launch.ui.OnboardingActivity
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.login.ui.LoginActivity
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.welcome.MainActivity
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.extensions.navigateToActivity
import au.com.renralia.app.starframework.utils.Version
import javax.inject.Inject

class NavigationManager @Inject constructor(
    val session: SessionStar,
    val prefs: SharedPreferencesStorage,
    val env: EnvironmentStar
) {

    private val latestAcceptedEulaVersion: Version?
        get() {
            return prefs.latestAcceptedEula?.version()
        }

    val eulaVersion: Version?
        get() {
            return env.config.eulaVersion()
        }

    @VisibleForTesting
    val newEulaAvailable: Boolean
        get() {
            // A missing configured or accepted version counts as new, so the user is sent to
            // accept the EULA.
            val eulaVersion = eulaVersion ?: return true
            val latestVersion = latestAcceptedEulaVersion ?: return true

            // For example, a configured version above the accepted one gives true, while an equal
            // version gives false.
            return eulaVersion > latestVersion
        }

    @VisibleForTesting
    val propertyAlreadySelected: Boolean
        get() {
            return prefs.selectedProperty != null
        }

    fun checkSessionAndNavigate(activity: StarBaseActivity<*, *>, loginStep : LoginStep = LoginStep.NONE) {
        when {
            // EULA acceptance is checked before the property and login checks, so an unaccepted
            // EULA blocks every other route.
            newEulaAvailable -> activity.start(OnboardingActivity::class.java, Destination.EULA)

            !propertyAlreadySelected -> activity.start(
                OnboardingActivity::class.java, Destination.PROPERTY_SELECTION
            )

            loginStep == LoginStep.CLOSE_LOGIN_ACTIVITY -> {
                // Marks the activity's session login as not valid before going back to the main
                // screen.
                activity.sessionStar.isLoginValid = false
                activity.start(MainActivity::class.java)
            }

            else -> {
                if (session.isUserLoggedIn) {
                    // A logged-in user who arrives after a destination change or a deep link goes
                    // straight to MemberActivity. Any other step, including NONE, asks for
                    // biometric or password login first.
                    if (loginStep != LoginStep.DESTINATION_CHANGED
                        && loginStep != LoginStep.DEEPLINKS
                    ) {
                        activity.start(
                            LoginActivity::class.java,
                            LoginStep.LOGIN_WITH_BIOMETRIC_OR_PASSWORD
                        )
                    } else {
                        activity.start(MemberActivity::class.java)
                    }
                } else {
                    activity.start(MainActivity::class.java)
                }
            }
        }
        // Runs after every branch, so the calling activity always closes once its replacement has
        // been started.
        activity.finish()
    }

    fun navigateToActivity(
        fromActivity: Activity, destClassType: Class<out AppCompatActivity>,
        bundle: Bundle?,
        finishCurrent: Boolean = true
    ) {
        // finishCurrent defaults to true here, so the source activity closes unless the caller
        // opts out.
        fromActivity.navigateToActivity(destClassType, bundle, finishCurrent)
    }
}
