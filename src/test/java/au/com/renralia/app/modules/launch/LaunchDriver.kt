/*
 * Runs the app under Robolectric as the platform and a user would. The set-up calls prepare the
 * process, launch and nextStarted step through the activities the app opens, and the view, Compose
 * and WebView helpers act on what those activities show. Every helper that acts ends with idle,
 * which moves the main looper one choreographer frame, so posted work has run before the test
 * checks anything. The polling helpers (startServer, nextStarted, waitFor, tap) loop on wall-clock
 * deadlines with short sleeps, because the app's server calls run on real background threads that
 * the paused looper does not drive. LaunchRule bundles the set-up in the order the app needs,
 * before any activity starts.
 */
package au.com.renralia.app.modules.launch

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import au.com.renralia.app.starframework.data.prefs.AcceptedEula
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.utils.Version
import backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDate
import kotlin.coroutines.ContinuationInterceptor
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Drives the app as the platform and a user do, for the start host and the launch and login tests: starts activities
 * as the platform does, idles the main looper while the app's calls to the stand-in run, clicks views, and plays the
 * browser on the sign-in page, which Robolectric's WebView does not load.
 */
object LaunchDriver {
    const val PACKAGE = "au.com.renralia.app"
    const val SPLASH = "au.com.renralia.app.modules.launch.ui.SplashActivity"
    /**
     * Frames idled after a launch or a scroll, so that content composed or laid out in later
     * frames has run before the caller looks; each idle is one frame delay.
     */
    private const val FIRST_FRAMES = 5
    /**
     * How long tap keeps searching, scrolling and idling before it fails with the texts on screen.
     */
    private const val TAP_WAIT_MILLIS = 10_000L
    /**
     * Pixels that each scrollable Compose node is asked to scroll down on every retry of tap.
     */
    private const val SCROLL_PX = 2000f

    /** The stand-in server on its configured port; waits while another run on this machine holds the port. */
    fun startServer(): BackendServer {
        // Two minutes of wall-clock time. Only an IllegalStateException from start counts as the
        // port being held; any other failure propagates at once.
        val end = System.currentTimeMillis() + 120_000
        while (true) {
            try {
                return BackendServer.start()
            } catch (e: IllegalStateException) {
                // Past the deadline the last failure is rethrown, so a port held for good fails
                // the test instead of hanging it.
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
    }

    /**
     * What the platform gives before the application starts: a live binder for the services the app's libraries bind
     * (Firebase's session service), where Robolectric's default connection hands them none and their background
     * thread fails, which Crashlytics turns into a process exit.
     */
    fun beforeTheApp() {
        // The instrumentation's shadow keeps what bindService hands back to the app.
        val instrumentation = Shadow.extract<ShadowInstrumentation>(InstrumentationRegistry.getInstrumentation())
        // The setter is not public, so it is called by reflection, with a null component name and
        // the binder of a Messenger whose Handler runs on the main looper.
        ShadowInstrumentation::class.java
            .getDeclaredMethod("setComponentNameAndServiceForBindService", ComponentName::class.java, IBinder::class.java)
            .apply { isAccessible = true }
            .invoke(instrumentation, null, Messenger(Handler(Looper.getMainLooper())).binder)
        // frames come as the clock moves, one a step (idle), so that an endless animation lets the looper go idle
        ShadowChoreographer.setPaused(true)
        // Also done here, so that the first frames of this test's windows are not held back by
        // marks left by earlier tests.
        composeFramesFromThisTest()
    }

    /**
     * Compose's main-thread dispatcher keeps the Choreographer of the first test in the JVM; a frame it had scheduled
     * before an earlier test's looper was reset never comes, so this test's windows would get no frame (nor their
     * LaunchedEffects and recompositions a run). Clears those stale "frame scheduled" marks.
     */
    fun composeFramesFromThisTest() {
        // Main is a coroutine context, and its ContinuationInterceptor element is the dispatcher
        // object whose private fields are reset below.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // Both flags are set back to false, so that the next dispatch schedules afresh instead of
        // waiting on a callback that never arrives.
        for (name in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(main, false)
        }
        // The dispatcher's own Choreographer keeps a private mFrameScheduled flag as well;
        // clearing it lets a new frame callback be posted.
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(main.choreographer, false)
    }

    /** What the onboarding leaves on the device: the EULA [eula] accepted and the [property] chosen (none: not yet). */
    fun onboardedGuest(property: Location? = Location.SYDNEY, eula: String = "1.0") =
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).apply {
            // The acceptance is dated today. The eula string is parsed as a Version, so the
            // routing test passes 0.9 to stand for an acceptance older than the current EULA.
            latestAcceptedEula = AcceptedEula(Version(eula), LocalDate.now())
            // A null property stands for no choice made, which is how the routing test reaches the
            // property choice.
            selectedProperty = property
        }

    /** The launcher's intent, as the platform sends it. */
    fun launcherIntent(): Intent =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(PACKAGE, SPLASH)

    /** Runs what is due on the main looper, one frame on. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())

    /** Starts the intent's activity as the platform does: one that finishes in onCreate is neither started nor resumed. */
    fun launch(intent: Intent): Activity {
        // The intent must name a component. The class is loaded by name so that any activity of
        // the app can be driven, and asSubclass throws for a class that is not an Activity.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(type, intent).create()
        // visible adds the decor view to the window manager, which is where windows() finds it
        // later.
        if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
        // Lets posted work and the first recompositions run before the caller inspects the screen.
        repeat(FIRST_FRAMES) { idle() }
        // The activity is returned even when it is finishing, so a routing activity's caller can
        // still collect its next intent with nextStarted.
        return controller.get()
    }

    /** The next activity the app starts, waiting while its calls to the stand-in run on background threads. */
    fun nextStarted(timeoutMillis: Long = 20_000): Intent? {
        // nextStartedActivity removes the oldest intent from the application's queue, so each call
        // consumes one intent and repeated launches are read in order.
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            // Idling first lets navigation posted to the main thread happen; the sleep lets
            // background threads make progress between polls.
            idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            // Returns null on time-out. Callers turn that into a failure, either with !! or by
            // comparing the result.
            if (System.currentTimeMillis() > end) return null
            Thread.sleep(50)
        }
    }

    /** Idles until the condition holds (or the time-out passes). */
    fun waitFor(timeoutMillis: Long = 20_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle()
            // The condition is read after idling, so values posted to the main thread in the last
            // frame are seen.
            if (condition()) return true
            Thread.sleep(50)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return condition()
    }

    /**
     * The id is resolved by name in the app's package at run time; when no view answers, the
     * AssertionError names both the id and the activity.
     */
    fun view(activity: Activity, idName: String): View =
        activity.findViewById(activity.resources.getIdentifier(idName, "id", PACKAGE))
            ?: throw AssertionError("no view $idName on ${activity.javaClass.simpleName}")

    fun click(activity: Activity, idName: String) {
        // performClick runs the listener synchronously, and the idle that follows runs whatever
        // the listener posted.
        view(activity, idName).performClick()
        idle()
    }

    /**
     * The ViewRootForTest branch comes first because a Compose host is also a ViewGroup; the host
     * is returned without descending into it, since its content is nodes, not child views.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The window given, else every window on screen (activities, dialogs, pop-ups), the topmost first. */
    private fun windows(window: View?): List<View> = window?.let { listOf(it) }
        ?: WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.mapNotNull { wm.getRootView(it) } }.reversed()

    /**
     * Pre-order flattening (a node, then each child's subtree in turn), so results keep the order
     * in which Compose lists the children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * The Compose roots of a window (of every window when none is given), laid out as Compose's test rule does each
     * frame: content that arrives after the first layout is laid out only from the draw pass, which Robolectric's legacy
     * graphics never runs.
     */
    fun laidOut(window: View? = null): List<ViewRootForTest> = windows(window).flatMap { composeRoots(it) }.onEach { it.measureAndLayoutForTest() }

    /** The semantics nodes Compose shows in a window (in every window when none is given), unmerged, in their order. */
    fun composeNodes(window: View? = null): List<SemanticsNode> = laidOut(window).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Text is a list of AnnotatedStrings, since a node may carry several. A node without Text
     * yields an empty list.
     */
    private val SemanticsNode.texts get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** What a node is labelled with: its texts, content descriptions and test tag. */
    private val SemanticsNode.labels get() =
        texts + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.TestTag))

    /** The texts Compose shows in a window (an activity's or a dialog's; every window's when none is given). */
    fun composeTexts(window: View? = null): List<String> = composeNodes(window).flatMap { it.texts }

    /** Whether Compose shows the label (a text, content description or test tag, ignoring case). */
    fun composeShows(label: String, window: View? = null) = composeNodes(window).any { n -> n.labels.any { it.equals(label, ignoreCase = true) } }

    /**
     * Taps the Compose element labelled so (a text, content description or test tag, ignoring case), in the row that
     * shows the text [row] when one is given: the click action of the element or of the nearest one around it, as a touch
     * on it would run. Looks in the window given, else in every window from the topmost down.
     */
    fun tap(activity: Activity, label: String, window: View? = null, row: String? = null) {
        // The deadline bounds only the scrolling retries; a clickable match found on the first
        // pass is tapped at once.
        val end = System.currentTimeMillis() + TAP_WAIT_MILLIS
        while (true) {
            // Windows are tried topmost first, so a dialog's element wins over one with the same
            // label beneath it. With row, the search is narrowed to the subtree of the parent of
            // the first node showing that text; no such node gives an empty list. From each
            // labelled node the parent chain is walked up to the first node whose OnClick action
            // holds a lambda, so a label inside a clickable button runs the button's click.
            val click = windows(window).firstNotNullOfOrNull { root ->
                val all = composeNodes(root)
                (if (row == null) all else all.firstOrNull { row in it.texts }?.parent?.let { nodes(it) }.orEmpty())
                    .filter { node -> node.labels.any { it.equals(label, ignoreCase = true) } }
                    .firstNotNullOfOrNull { node -> generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action } }
            }
            if (click != null) {
                // Runs the semantics click lambda directly, without pointer events.
                click()
                idle()
                return
            }
            // Checked only after a failed search, so an element found right at the deadline is
            // still tapped.
            if (System.currentTimeMillis() > end) break
            // not in sight, or not loaded yet: scroll the lists down, as the user would, and wait
            composeNodes(window).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, SCROLL_PX) }
            // Frames let lazy lists compose the items scrolled into view before the next search.
            repeat(FIRST_FRAMES) { idle() }
            Thread.sleep(50)
        }
        // The failure lists every Compose text in scope, to show what was there instead.
        throw AssertionError("nothing to tap shows \"$label\" on ${activity.javaClass.simpleName}: ${composeTexts(window)}")
    }

    /** The Compose text fields in a window (in every window when none is given). */
    fun composeFields(window: View? = null) = composeNodes(window).filter { SemanticsActions.SetText in it.config }

    /** What a Compose text field holds. */
    val SemanticsNode.held get() = config.getOrNull(SemanticsProperties.EditableText)?.text

    /** Types into a Compose text field, in place of what it holds, as the keyboard does. */
    fun type(field: SemanticsNode, text: String) {
        // config[] throws when the node has no SetText action, so pass nodes from composeFields.
        // The action's Boolean result is ignored.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    /** The visible screens (fragments) of an activity, outermost first. */
    fun screens(activity: Activity): List<Fragment> {
        // Only visible fragments are kept, and an invisible fragment hides its children too, since
        // its child manager is never walked.
        fun visible(fragments: List<Fragment>): List<Fragment> =
            fragments.filter { it.isVisible }.flatMap { listOf(it) + visible(it.childFragmentManager.fragments) }
        // An activity that is not a FragmentActivity gives an empty list instead of failing.
        return (activity as? FragmentActivity)?.let { visible(it.supportFragmentManager.fragments) } ?: emptyList()
    }

    /** The texts shown in a view tree (dialogs, bubbles), in their order. */
    fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches depth-first and returns the first WebView found, or null when the tree has none.
     */
    fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The browser's part on the sign-in page: loads the page the app gave the WebView, posts its form filled in with
     * the member number and password, and hands each redirect to the app's WebViewClient as a WebView would; a
     * redirect the app takes ends the browsing, unless it gave the WebView another page (after signing off).
     */
    fun signIn(webView: WebView, memberNumber: String, password: String) {
        // The shadow keeps the client the app set and the last URL passed to loadUrl; the two
        // stand in for the WebView's state.
        val client = shadowOf(webView).webViewClient
        var url = shadowOf(webView).lastLoadedUrl ?: throw AssertionError("the WebView was given no page")
        // The body to POST on the next pass. It is set after a page with a form and cleared once
        // sent, so only the request right after a form is a POST.
        var form: String? = null
        // Each redirect and each page takes one pass. After 20 passes the method returns without
        // failing.
        repeat(20) {
            // the app upgrades its web pages to https; the stand-in answers plain HTTP on its port
            val connection = (URL(url.replaceFirst("https://", "http://")).openConnection() as HttpURLConnection)
                .apply { instanceFollowRedirects = false }
            // The method and body are set before anything is read from the connection, since
            // reading a header sends the request.
            form?.let { body ->
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            // Cleared after use, so a redirect answering the POST is followed with a GET.
            form = null
            // Any response carrying a Location counts as a redirect, whatever its status.
            val location = connection.getHeaderField("Location")
            if (location != null) {
                // A relative Location, such as a bare path, is resolved against the current page's
                // URL.
                val next = URL(URL(url), location).toString()
                // Remembered so the code can tell whether the client loads a new page while
                // handling the redirect.
                val before = shadowOf(webView).lastLoadedUrl
                // true means the app takes the URL itself. After idling, browsing goes on only if
                // the app loaded a different page into the WebView; otherwise signIn returns.
                if (client.shouldOverrideUrlLoading(webView, request(next))) {
                    idle()
                    url = shadowOf(webView).lastLoadedUrl?.takeIf { it != before } ?: return
                } else {
                    // The client declined the redirect, so it is followed here as the WebView
                    // would follow it.
                    url = next
                }
                return@repeat
            }
            // Statuses from 400 up are read from the error stream, since inputStream throws for
            // them; the page is still handed on.
            val page = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)
                .bufferedReader().use { it.readText() }
            // The app is told that each page has finished loading before its form is posted.
            client.onPageFinished(webView, url)
            idle()
            // The pattern matches only this exact markup (single quotes, method before action). A
            // page without it ends the sign-in.
            val action = Regex("<form method='post' action='([^']*)'").find(page)?.groupValues?.get(1) ?: return
            // Hidden inputs keep their values with &amp; turned back into &, and the member number
            // and password are appended as fields of their own.
            val fields = Regex("<input type='hidden' name='([^']*)' value='([^']*)'>").findAll(page)
                .map { it.groupValues[1] to it.groupValues[2].replace("&amp;", "&") }.toList() +
                listOf("memberNumber" to memberNumber, "password" to password)
            // Names and values are form-encoded, so spaces, & or = in a password post intact.
            form = fields.joinToString("&") { (k, v) -> "${enc(k)}=${enc(v)}" }
            // The action is resolved against the page URL and becomes the next pass's target, with
            // form set so that pass is a POST.
            url = URL(URL(url), action).toString()
        }
    }

    /**
     * URLEncoder gives application/x-www-form-urlencoded output.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    /**
     * A navigation request as a WebView builds it (main frame, no gesture, GET without headers);
     * only the URL varies between calls.
     */
    fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        // Always marked as a redirect, since signIn passes only redirect targets.
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}

/**
 * A launch test's device and stand-in: the key store and what [LaunchDriver.beforeTheApp] gives before the app starts,
 * the server started (and stopped after the test), and with [onboarded], a guest past the onboarding there.
 */
class LaunchRule(private val onboarded: Location? = null) : ExternalResource() {
    /**
     * Assigned in before; reading it before the rule has run throws.
     */
    lateinit var server: BackendServer

    override fun before() {
        // The fake key store goes in first, then the binder and frame set-up, then the server,
        // then the stored onboarding, all before the test body starts any activity.
        FakeAndroidKeyStore.install()
        LaunchDriver.beforeTheApp()
        // May block for up to two minutes while another run holds the port.
        server = LaunchDriver.startServer()
        // Uses onboardedGuest's default EULA, so the guest starts past the onboarding at the given
        // property.
        onboarded?.let { LaunchDriver.onboardedGuest(it) }
    }

    /**
     * Stops the server after every test, whether it passed or failed.
     */
    override fun after() = server.stop()
}
