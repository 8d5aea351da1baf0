/*
 * A Robolectric test that walks the app from its launcher activity. Each loop launches the current
 * intent, lists the activity's screens, saves a screenshot and picks the next intent. The next
 * intent is whatever the app starts by itself within the wait, or else what act gets by playing
 * the user on that screen. The walk ends when neither gives an intent, after MAX_STEPS activities,
 * or at an activity class that cannot be loaded. Uncaught exceptions are captured and rethrown
 * after each launch and step, and the server is stopped in every case.
 */
package au.com.renralia.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import au.com.renralia.app.modules.launch.LaunchDriver
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The program's start (README: the start command), the host's part only: it starts the stand-in server, launches the
 * launcher activity under Robolectric, follows each activity the app starts, and prints each activity and screen it
 * reaches, with a screenshot of each in target/screens. Where a screen waits for the user, the host acts as one
 * (LaunchDriver): it ticks and agrees to the EULA, picks a property, and on the sign-in page signs member [MEMBER] in,
 * playing the browser that Robolectric's WebView is not. From the guest home it taps the account
 * tab's LOG IN and signs in; it leaves the biometric set-up for later. Left out of the test run (pom: surefire excludes).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartHost {

    /**
     * Stays set once an uncaught exception occurs, so every later check fails.
     */
    private var crash: Throwable? = null
    /**
     * Set after sign-in, so a later guest home does not tap LOG IN again and loop.
     */
    private var signedIn = false

    @Test
    fun start() {
        // the device's key store, which Robolectric lacks, before the application starts; an app crash ends the start
        FakeAndroidKeyStore.install()
        LaunchDriver.beforeTheApp()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        val server = LaunchDriver.startServer()
        try {
            var intent: Intent? = LaunchDriver.launcherIntent()
            var step = 0
            while (intent != null && step < MAX_STEPS) {
                // An intent without a component has no class name to check, so the walk ends
                // there.
                val name = intent.component?.className ?: break
                // When the activity class cannot be loaded, the walk ends with a message instead
                // of a failed launch.
                if (runCatching { Class.forName(name) }.isFailure) {
                    println("Start stops at $name: not in the build yet (README, Left out)")
                    break
                }
                val activity = LaunchDriver.launch(intent)
                checkCrash()
                val screens = LaunchDriver.screens(activity).map { it.javaClass.simpleName }
                println("Activity: ${activity.javaClass.simpleName}; screens: ${screens.ifEmpty { listOf("-") }.joinToString()}")
                // step is used and then increased, so the files are named 00-<activity>,
                // 01-<activity> and so on.
                screenshot(activity, "%02d-%s".format(step++, activity.javaClass.simpleName))
                // Anything the app starts by itself within the wait comes first, and only if there
                // is none does the host act.
                intent = LaunchDriver.nextStarted(1_000) ?: act(activity, screens)
                checkCrash()
            }
        } finally {
            server.stop()
        }
    }

    /** What a user does on a screen that waits for one; then the activity the app starts, if any. */
    private fun act(activity: Activity, screens: List<String>): Intent? {
        // The first matching branch wins, so the order matters. A screen that matches none ends
        // the walk with null.
        when {
            "EulaFragment" in screens -> {
                println("  ticks the EULA box and agrees")
                LaunchDriver.click(activity, "checkBoxEULA")
                LaunchDriver.click(activity, "agreeButton")
            }
            "PropertyFragment" in screens -> {
                println("  picks Sydney")
                LaunchDriver.click(activity, "sydneyBtn")
            }
            "LoginWebViewFragment" in screens -> {
                println("  signs in as member $MEMBER on the sign-in page")
                // The !! fails the test when the view tree holds no WebView.
                LaunchDriver.signIn(LaunchDriver.webView(activity.window.decorView)!!, MEMBER, PASSWORD)
                signedIn = true
            }
            "GuestHomeFragment" in screens && !signedIn -> {
                println("  taps LOG IN on the account tab")
                LaunchDriver.tap(activity, "LOG IN")
            }
            activity.javaClass.simpleName == "BiometricActivity" -> {
                println("  taps MAYBE LATER")
                LaunchDriver.tap(activity, "MAYBE LATER")
            }
            else -> return null
        }
        // Waits with nextStarted's default, and null ends the walk.
        return LaunchDriver.nextStarted()
    }

    /**
     * The captured crash becomes the cause of the AssertionError, so the test failure shows the
     * app's stack trace.
     */
    private fun checkCrash() = crash?.let { throw AssertionError("the app crashed", it) }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // Before layout the decor view has no size, and createBitmap throws for a zero width or
        // height, so no screenshot is taken.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    private companion object {
        const val MEMBER = "10000001"
        const val PASSWORD = "Sunrise#2024"
        /**
         * At most 12 activities per run, so activities that keep starting one another still end
         * the walk.
         */
        const val MAX_STEPS = 12
    }
}
