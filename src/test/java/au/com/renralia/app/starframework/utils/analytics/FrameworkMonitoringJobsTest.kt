/*
 * Drives the real app from its launcher, with a fresh setup for each test, and reads what its
 * monitoring sent. start clears Firebase apps and Timber trees, installs the fake key store, keeps
 * any crash from another thread, starts the BackendServer and registers a binder for the Firebase
 * Sessions service. stop ends the server and then fails the test if a crash was kept. Each test
 * launches to the EULA screen and acts. It then polls the server's beacons by name and reads their
 * typed entries, or scans the Crashlytics files.
 */
package au.com.renralia.app.starframework.utils.analytics

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Process
import androidx.test.platform.app.InstrumentationRegistry
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import au.com.renralia.app.R
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import au.com.renralia.app.starframework.utils.Logger
import backend.BackendServer
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DataCollectionLevel
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import timber.log.Timber

/**
 * Monitoring from the program's start: the launcher activity, then the screen the app routes a first start to (the EULA),
 * with the real StarApplication (Firebase, the Crashlytics Timber tree, the Dynatrace agent) and the stand-in server
 * that receives the agent's beacons.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FrameworkMonitoringJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        // a fresh process: no Firebase app and no Timber tree left from an earlier test's application
        FirebaseApp.clearInstancesForTest()
        Timber.uprootAll()
        FakeAndroidKeyStore.install()
        // a crash on another thread is kept for the test (Crashlytics' handler would otherwise end the process)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e; e.printStackTrace() }
        server = BackendServer.start()
        // what Android does when the app binds its own service: Firebase Sessions (bound while the app starts) gets
        // the service's binder, made once the connection is handed over
        val sessionService = ComponentName("au.com.renralia.app", "com.google.firebase.sessions.SessionLifecycleService")
        // The service is built only when the binder is first asked for its interface, so the
        // session service starts after the connection is handed over, not during setup.
        val binder = object : Binder() {
            val service by lazy {
                Robolectric.buildService(Class.forName(sessionService.className).asSubclass(Service::class.java)).create().get()
                    .onBind(Intent().setComponent(sessionService))!!
            }
            override fun queryLocalInterface(descriptor: String): IInterface? = service.queryLocalInterface(descriptor)
        }
        // The shadow's method is private, so it is reached by reflection. The intent it is keyed
        // on holds the service's component, the process id as its action, and the package.
        ShadowInstrumentation::class.java.getDeclaredMethod(
            "setComponentNameAndServiceForBindServiceForIntent", Intent::class.java, ComponentName::class.java, IBinder::class.java
        ).apply { isAccessible = true }.invoke(
            Shadow.extract(InstrumentationRegistry.getInstrumentation()),
            Intent().setComponent(sessionService).setAction(Process.myPid().toString()).setPackage(sessionService.packageName), sessionService, binder
        )
    }

    /**
     * Written by the handler set in start, from whichever thread crashed, and read in stop.
     */
    private var crash: Throwable? = null

    @After
    fun stop() {
        server.stop()
        // Runs after the server stops, so the server is ended even when a kept crash fails the
        // test.
        crash?.let { throw AssertionError("the app crashed", it) }
    }

    /**
     * Runs the main looper's queued tasks, then sleeps 20 ms so other threads can post more, until
     * millis have passed. With the default 0 it runs once; idle(500) takes about 25 rounds.
     */
    private fun idle(millis: Long = 0) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** The app's first start: splash, then the EULA screen it routes to. */
    private fun launchToEula(): Activity {
        val splash = Robolectric.buildActivity(
            Class.forName("au.com.renralia.app.modules.launch.ui.SplashActivity").asSubclass(Activity::class.java)
        ).setup().get()
        idle()
        // The intent the splash started. The next activity is built from it, so it gets the same
        // extras, and the test fails at the !! if the splash started nothing.
        val next = shadowOf(splash).nextStartedActivity
        val onboarding = Robolectric.buildActivity(
            Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
        ).setup().get()
        idle()
        return onboarding
    }

    /**
     * Polls every 20 ms for up to 5 seconds. lastOrNull takes the newest beacon of that name, and
     * null means none came.
     */
    private fun beacon(name: String): JsonObject? {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            server.beacons().lastOrNull { it.get("name").asString == name }?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Keeps the entries of one type as name to value; a missing or JSON null value becomes an
     * empty string. For example, an entry of type value, name type and value accept gives type to
     * accept.
     */
    private fun JsonObject.values(type: String): Map<String, String> = getAsJsonArray("entries")
        .map { it.asJsonObject }.filter { it.get("type").asString == type }
        .associate { it.get("name").asString to (it.get("value")?.takeIf { v -> !v.isJsonNull }?.asString ?: "") }

    @Test
    fun acceptingTheEulaSendsItsEventWithItsParameters() {
        val eula = launchToEula()
        eula.findViewById<CheckBox>(R.id.checkBoxEULA)!!.performClick()
        eula.findViewById<View>(R.id.agreeButton)!!.performClick()
        idle(500)

        // the event with its parameter, lower-cased, and the screen's title before it
        assertEquals(mapOf("type" to "accept"), beacon("eula_action")!!.values("value"))
        assertEquals(setOf("eulafragment"), beacon("eula screen")!!.values("event").keys)
    }

    @Test
    fun aLoggedErrorReachesCrashlyticsAndDynatraceAndADebugLineDoesNot() {
        launchToEula()
        Logger.d("Onboarding", "debug detail")
        Logger.e("Onboarding", IllegalStateException("property list failed"))
        // Crashlytics writes the non-fatal event to its session files on its own worker
        fun recorded(text: String) = RuntimeEnvironment.getApplication().filesDir.resolve(".crashlytics.v3").walkTopDown()
            .filter { it.isFile }.any { it.readBytes().toString(Charsets.ISO_8859_1).contains(text) }
        // Polls for up to 10 seconds, 100 ms at a time. The files are read as ISO-8859-1, so any
        // bytes become searchable text.
        val end = System.currentTimeMillis() + 10_000
        while (!recorded("property list failed") && System.currentTimeMillis() < end) idle(100)
        assertTrue(recorded("property list failed"))
        // Checked once the error is there, so the debug line had the same time to be written.
        assertFalse(recorded("debug detail"))
        val error = beacon("Onboarding")!!.values("error")
        // The beacon is named by the log tag, and the name of its one error entry holds the
        // exception class and message.
        assertTrue(error.keys.single().contains("IllegalStateException: property list failed"))
    }

    @Test
    fun theAgentStartsWithTheAppsPrivacyOptionsAndMasksTheScreenByTheSafePreset() {
        val eula = launchToEula()
        assertTrue(beacon("Start au.com.renralia.app") != null)
        val privacy = Dynatrace.userPrivacyOptions
        assertEquals(DataCollectionLevel.USER_BEHAVIOR, privacy.dataCollectionLevel)
        assertTrue(privacy.crashReportingOptedIn && privacy.screenRecordOptedIn)

        // Safe masks the page text of the web view but leaves the check box and button readable
        val masking = MaskingValidator(
            TrackingManager.configurationApi.trackingConfiguration,
            SecuredViewValidator(),
        )
        // The validator is built on the agent's current tracking configuration, and validate
        // returns true for a view it masks.
        assertTrue(masking.validate(eula.findViewById<WebView>(R.id.webView)!!))
        assertFalse(masking.validate(eula.findViewById<CheckBox>(R.id.checkBoxEULA)!!))
        assertFalse(masking.validate(eula.findViewById<View>(R.id.agreeButton)!!))
    }
}
