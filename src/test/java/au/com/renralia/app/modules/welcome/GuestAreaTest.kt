package au.com.renralia.app.modules.welcome

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import au.com.renralia.app.starframework.data.environment.EnvFile
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.AcceptedEula
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import backend.BackendServer
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication

/** The guest area (C1-C6), the content lists (F1-F8) and the item detail (D8), from the guest home against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuestAreaTest {
    private lateinit var server: BackendServer
    private lateinit var main: ActivityController<MainActivity>
    private var crash: Throwable? = null

    @Before
    fun start() {
        FakeAndroidKeyStore.install()
        // an app crash on any thread fails the test (and keeps Crashlytics from ending the JVM)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        server = BackendServer.start()
    }

    @After
    fun stop() {
        if (::main.isInitialized) main.pause().stop().destroy()
        server.stop()
    }

    /** What the onboarding stores (EULA accepted, property chosen), then the Intent NavigationManager builds. */
    private fun guestHome(property: Location = Location.SYDNEY): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferencesStorage(app)
        prefs.latestAcceptedEula = AcceptedEula(EnvironmentStar(EnvFile(prefs)).config.eulaVersion()!!, LocalDate.now())
        prefs.selectedProperty = property
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        idle()
        return main.get()
    }

    @Test
    fun c2GuestHomeShowsTheCarouselsOfTheStandInContent() {
        val activity = guestHome()
        awaitUntil { texts(activity).containsAll(listOf("Summer Jazz Nights", "Dining gift card")) }
        val shown = texts(activity)
        // the Sydney guest's items of each carousel, by property and with no tier: none of another
        // property's, and the tier-only casino promotion gives way to the casino placeholder
        assertTrue(shown.containsAll(listOf("New Year's Eve Gala", "Two-course lunch $39", "Weekend escape",
            "Happy hour cocktails", "Harbour Boutique", "Gift Gallery", "No promo casino home")))
        assertFalse(shown.any { it in listOf("Riverfront Markets", "Stay 3 pay 2", "Rooftop sundowners", "River Jewellers", "Double points Tuesdays") })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun awaitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            crash?.let { throw AssertionError("the app crashed", it) }
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The texts that every Compose view of the window shows. */
    private fun texts(activity: FragmentActivity): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { walk(it) }
        }
        fun views(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(activity.window.decorView)
        return out
    }

    private fun screens(activity: FragmentActivity): List<String> {
        fun visible(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible }
            .flatMap { listOf(it.javaClass.simpleName) + visible(it.childFragmentManager.fragments) }
        return visible(activity.supportFragmentManager.fragments)
    }
}
