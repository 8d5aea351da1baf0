/*
 * Helpers that start the real StarApplication inside LaunchRule and drive it as a user would: sign
 * a member in, open the member home, follow an intent, and wait for results. Both follow and
 * eventually drain the paused main looper, which is how work posted from background threads
 * reaches observers here.
 */
package au.com.renralia.salesforce

import android.app.Activity
import android.content.Intent
import android.os.Looper
import au.com.renralia.app.StarApplication
import au.com.renralia.app.modules.launch.LaunchDriver
import au.com.renralia.app.modules.launch.LaunchRule
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.MemberTestGraph
import backend.BackendServer
import java.time.Duration
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A test's device and stand-in server ([LaunchRule]), and the real StarApplication started on them. */
class StartedApp : TestRule {
    private val launch = LaunchRule()
    val server get() = launch.server
    lateinit var app: StarApplication

    /**
     * Handing this statement to LaunchRule lets its setup run before the app is fetched, and its
     * teardown after the test.
     */
    override fun apply(base: Statement, description: Description): Statement = launch.apply(object : Statement() {
        override fun evaluate() {
            // Firebase's session client fails on a background thread under Robolectric; it must not end the run.
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t: $e") }
            app = RuntimeEnvironment.getApplication() as StarApplication
            base.evaluate()
        }
    }, description)
}

/** A member signed in on the stand-in as the login screen signs one in, on a device past the onboarding. */
internal fun StarApplication.signIn(server: BackendServer, memberNumber: String, password: String) =
    MemberTestGraph(memberNumber, password, server).also { LaunchDriver.onboardedGuest() }

/** The member home as the app starts it after sign-in, created: its onCreate registers and loads the messages. */
internal fun StarApplication.memberHome(): MemberActivity =
    Robolectric.buildActivity(MemberActivity::class.java, Intent(this, MemberActivity::class.java)).create().get()

/** Starts the activity an intent names up to resumed, where links are handled, and runs its main-thread work. */
internal fun follow(intent: Intent, window: Boolean = false): Activity {
    // The intent must name its component explicitly; an implicit intent fails the !!.
    val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    val controller = Robolectric.buildActivity(type, intent)
    // setup() also makes the activity visible; the default chain stops at resumed.
    if (window) controller.setup() else controller.create().start().postCreate(null).resume()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    return controller.get()
}

/** Waits for [read] to give a value, running the main thread's posted work meanwhile. */
internal fun <T> eventually(read: () -> T?): T {
    // 80 rounds of 100 ms looper time plus a 100 ms sleep give about 16 s before the final read.
    repeat(80) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        read()?.let { return it }
        Thread.sleep(100)
    }
    // A final null fails the test with a NullPointerException from !!.
    return read()!!
}
