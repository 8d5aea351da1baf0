package au.com.renralia.app.modules.launch

import android.content.Intent
import au.com.renralia.app.StarApplication
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.KeyStoreManager
import au.com.renralia.app.modules.launch.LaunchDriver.launch
import au.com.renralia.app.modules.launch.LaunchDriver.nextStarted
import au.com.renralia.app.modules.launch.LaunchDriver.view
import au.com.renralia.app.modules.launch.LaunchDriver.waitFor
import au.com.renralia.app.modules.launch.ui.OnboardingActivity
import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.modules.login.model.LoginStep
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.welcome.BaseActivity
import au.com.renralia.app.modules.welcome.MainActivity
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import au.com.renralia.app.starframework.data.api.CacheResponse
import au.com.renralia.app.starframework.data.prefs.AcceptedEula
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.ui.model.CommonErrorConfig
import au.com.renralia.app.starframework.utils.CrashlyticsTree
import au.com.renralia.app.starframework.utils.Version
import au.com.renralia.app.starframework.utils.navigation.Destination
import backend.BackendServer
import com.google.firebase.FirebaseApp
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import timber.log.Timber

/**
 * Launch jobs as the app reaches them: the application's set-up (A1), the start routing's order (A2), the
 * no-connection interruption (A5), the health check at the start (A6), remote config from the stand-in (A7), and the
 * stored cache expiry applied at the start (A12).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LaunchJobsTest {

    private lateinit var server: BackendServer
    private val storage get() = SharedPreferencesStorage(RuntimeEnvironment.getApplication())

    @Before
    fun start() {
        FakeAndroidKeyStore.install()
        LaunchDriver.beforeTheApp()
        server = LaunchDriver.startServer()
    }

    @After
    fun stop() = server.stop()

    private fun onboarded(eula: String = "1.0", property: Location? = Location.BRISBANE) = storage.apply {
        latestAcceptedEula = AcceptedEula(Version(eula), LocalDate.now())
        selectedProperty = property
    }

    private fun guestHome() = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as BaseActivity<*>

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
        KeyStoreManager(storage).saveAuthToken(AuthToken(access_token = "a", refresh_token = "r", expires_in = 3600))
        // no property yet: the property choice
        storage.latestAcceptedEula = AcceptedEula(Version("1.0"), LocalDate.now())
        assertEquals(Destination.PROPERTY_SELECTION, routeOf()!!.getSerializableExtra(DataView.Arg.FIRST.name))
        // a newer EULA than the accepted one comes first, even for a signed-in member with a property
        onboarded(eula = "0.9")
        routeOf().let {
            assertEquals(OnboardingActivity::class.java.name, it?.component?.className)
            assertEquals(Destination.EULA, it!!.getSerializableExtra(DataView.Arg.FIRST.name))
        }
        // closing the login goes to the guest home, signed in or not
        onboarded()
        assertEquals(MainActivity::class.java.name, routeOf(LoginStep.CLOSE_LOGIN_ACTIVITY)?.component?.className)
        // a deep link goes straight to the member area
        assertEquals(MemberActivity::class.java.name, routeOf(LoginStep.DEEPLINKS)?.component?.className)
    }

    @Test
    fun losingTheConnectionShowsTheNoConnectionScreen() {
        onboarded()
        val home = guestHome()
        assertTrue(waitFor { home.baseViewModel.interruptCommonError.value == CommonErrorConfig.NO_ERROR })
        // airplane mode on, as the system sends it (the receiver asks its senders for the app's own permission name)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("register_airplane_mode")
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.intent.action.AIRPLANE_MODE").putExtra("state", true))
        LaunchDriver.idle()
        assertEquals(CommonErrorConfig.NO_CONNECTION, home.baseViewModel.interruptCommonError.value)
        assertTrue(view(home, "interruptErrorLayout").isShown)
    }

    @Test
    fun theHealthCheckAtTheStartFindsTheDeviceClockRight() {
        onboarded()
        val home = guestHome()
        assertTrue(waitFor { home.baseViewModel.processedDateResult.value is Result.Success })
        val serverDate = (home.baseViewModel.processedDateResult.value as Result.Success).data
        assertTrue(Math.abs(serverDate.time - System.currentTimeMillis()) < 60_000)
        assertEquals(CommonErrorConfig.NO_ERROR, home.baseViewModel.interruptCommonError.value)
    }

    @Test
    fun theRemoteConfigComesFromTheServer() {
        onboarded()
        val home = guestHome()
        assertTrue(waitFor { home.baseViewModel.remoteConfig.value != null })
        val features = home.baseViewModel.remoteConfig.value!!.featureSwitchModel!!.features!!.map { it.code }
        assertTrue(features.toString(), "jackpots" in features && "digital_wallet" in features)
    }

    @Test
    fun theStoredCacheExpiryAppliesFromTheStart() {
        onboarded()
        storage.cacheMinutes = "7"
        launch(LaunchDriver.launcherIntent())
        assertEquals(7, CacheResponse.EXPIRATION)
        // a bad stored value keeps the expiry in force
        storage.cacheMinutes = "soon"
        launch(LaunchDriver.launcherIntent())
        assertEquals(7, CacheResponse.EXPIRATION)
    }
}
