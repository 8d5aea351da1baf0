/*
 * Launch activity: onCreate refreshes messages, passes itself to the deep link manager and logs
 * the screen title, and routing waits until deeplinkResolved runs. If the activity is not the task
 * root, it finishes and opens the deep link flow. Otherwise handleNavigation forces light mode,
 * applies the cache expiry, takes any login step from the extras and asks navManager to check the
 * session and navigate. It also saves an environment picked from a spinner.
 */
package au.com.renralia.app.modules.launch.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatDelegate
import au.com.renralia.app.R
import au.com.renralia.app.databinding.ActivitySplashBinding
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.starframework.VoidViewModel
import au.com.renralia.app.starframework.data.api.CacheResponse
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import au.com.renralia.app.starframework.utils.navigation.NavigationTrack
import au.com.renralia.salesforce.MessagesHandler
import com.dynatrace.android.callback.Callback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

/**
 * Splash screen: applies the cache expiry, resolves deep links and navigates to the first screen.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding, VoidViewModel>(),
    AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var cacheResponse: CacheResponse

    @Inject
    lateinit var preferences: PreferencesStorage

    /**
     * This is the step handed to navManager, and it stays NONE unless the launching extras carry a
     * FIRST value.
     */
    @VisibleForTesting
    var loginStep: LoginStep = LoginStep.NONE

    override fun layoutId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MessagesHandler.refreshMessages(false)
        deepLinkingManager.handleDeepLink(this)
        starAnalytics.logTitle("Splash Screen", this)
    }

    private fun handleNavigation() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setupInterface()
        extras2.also {
            if (it.containsKey("FIRST")) {
                // A missing or unreadable value comes back as null here, so the previous step is
                // kept.
                loginStep = with(Util) { it.getSerializableSafe(DataView.Arg.FIRST.name) } ?: loginStep
            }
        }
        navManager.checkSessionAndNavigate(this, loginStep)
    }

    private fun setupInterface() {
        try {
            // If reading or converting the minutes throws, the error is logged and EXPIRATION
            // keeps whatever value it already had.
            CacheResponse.EXPIRATION = preferences.cacheMinutes.toInt()
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
        }
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // The enter and exit calls are paired through finally, so the exit is reported even when
        // the body throws.
        Callback.onItemSelected_enter(view, pos)
        try {
            // Only the text after the last colon is kept: an item reading "QA:qa1" stores "qa1",
            // and an item without a colon is stored whole.
            val envSelected = adapterView?.getItemAtPosition(pos).toString()
                .split(":").last()
            dataPreferences.preferences.selectedEnvironment = envSelected
            sessionStar.clearAllStoredData(SplashActivity::class.java.name)
        } finally {
            Callback.onItemSelected_exit()
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    @VisibleForTesting
    fun setDebugEnvironment() {
        handleNavigation()
    }

    fun deeplinkResolved() {
        if (!isTaskRoot) {
            //  If it's not the first activity, finish this one and navigate through the deep link flow
            finish()
            NavigationTrack.latestFragment = null
            navManager.checkSessionAndNavigate(this, LoginStep.DEEPLINKS)
        } else {
            setDebugEnvironment()
        }
    }
}
