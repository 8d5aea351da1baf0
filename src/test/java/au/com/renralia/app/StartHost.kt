package au.com.renralia.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import backend.BackendServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The program's start (README: the start command), the host's part only: it starts the stand-in server, launches the
 * launcher activity under Robolectric, follows each activity the app starts, and prints each activity and screen it
 * reaches, with a screenshot of each in target/screens. Left out of the test run (pom: surefire excludes).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartHost {

    @Test
    fun start() {
        // the device's key store, which Robolectric lacks, before the application starts; an app crash ends the start
        FakeAndroidKeyStore.install()
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        val server = BackendServer.start()
        try {
            var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName(PACKAGE, LAUNCHER)
            var step = 0
            while (intent != null && step < MAX_STEPS) {
                val name = intent.component?.className ?: break
                val activityClass = runCatching { Class.forName(name).asSubclass(Activity::class.java) }.getOrNull()
                if (activityClass == null) {
                    println("Start stops at $name: not in the build yet (README, Left out)")
                    break
                }
                val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                crash?.let { throw AssertionError("${activityClass.simpleName} crashed", it) }
                println("Activity: ${activityClass.simpleName}; screens: ${screens(activity).ifEmpty { listOf("-") }.joinToString()}")
                screenshot(activity, "%02d-%s".format(step++, activityClass.simpleName))
                intent = shadowOf(activity).nextStartedActivity
            }
        } finally {
            server.stop()
        }
    }

    private fun screens(activity: Activity): List<String> {
        fun visible(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible }
            .flatMap { listOf(it.javaClass.simpleName) + visible(it.childFragmentManager.fragments) }
        return (activity as? FragmentActivity)?.let { visible(it.supportFragmentManager.fragments) } ?: emptyList()
    }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    private companion object {
        const val PACKAGE = "au.com.renralia.app"
        const val LAUNCHER = "au.com.renralia.app.modules.launch.ui.SplashActivity"
        const val MAX_STEPS = 12
    }
}
