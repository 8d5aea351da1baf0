/*
 * Signs a member in through the app's own login repository against a local backend server, then
 * lets tests start the app's screens and drive the main looper. Construction runs in a fixed
 * order: install the key store and crash handler, pause the choreographer, get the application,
 * then build the storage, environment, session and Retrofit services the way ApplicationModule
 * provides them. The init block then fetches an authorisation code over HTTP and exchanges it for
 * the token, user info and loyalty profile, storing each on the shared session. launch, home,
 * account and follow start activities with given intents and keep their controllers so close can
 * tear them down. The top-level idle, frame and awaitUntil functions step the main looper's clock.
 */
package au.com.renralia.app.modules.member

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.launch.LaunchDriver
import au.com.renralia.app.modules.login.data.LoginRemoteRemoteRepository
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import au.com.renralia.app.starframework.data.api.HeadersStar
import au.com.renralia.app.starframework.data.environment.EnvFile
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.di.ApplicationModule
import au.com.renralia.app.starframework.utils.AppInfo
import au.com.renralia.app.starframework.utils.DeviceInfo
import au.com.renralia.app.starframework.views.SingleTabGroup
import au.com.renralia.app.modules.welcome.BottomNavMenuDialogFragment
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.BaseViewModel_MembersInjector
import au.com.renralia.app.starframework.InterruptionViewModel_MembersInjector
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider
import au.com.renralia.app.starframework.data.result.State
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.math.abs
import org.robolectric.android.controller.ActivityController

/**
 * A member signed in the way the login screen signs one in, with the real StarApplication: the stand-in's sign-in page
 * gives the code the login WebView would catch, then the app's LoginRemoteRemoteRepository exchanges it for the token,
 * reads the user info and the loyalty profile, and the session stores them (LoginViewModel.processAuthToken,
 * processUserInfoResponse, LoginWebViewFragment.processCustomerLoyaltyProfile). Screens are then started with the
 * Intent the app builds for them.
 */
class MemberTestGraph(memberNumber: String, password: String, val server: BackendServer = LaunchDriver.startServer()) {
    /** An exception the app's background work threw (as on a device, where it would crash the app). */
    var crash: Throwable? = null
    /**
     * This block has to run before anything else touches the application, because the fields that
     * follow all read this context.
     */
    val context = run {
        // the device key store before the application starts; a background crash is kept for the test to report
        FakeAndroidKeyStore.install()
        // Only the first background exception is kept, so a later one cannot hide the cause; every
        // one is still printed.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = crash ?: e; e.printStackTrace(System.out) }
        // frames only when the test moves the clock: the screens' endless animations would otherwise never let the looper idle
        ShadowChoreographer.setPaused(true)
        // The choreographer is paused just above, so this hands frame production to the test;
        // frame() then steps the clock itself.
        LaunchDriver.composeFramesFromThisTest()
        RuntimeEnvironment.getApplication()
    }
    /**
     * Every test member starts with the SYDNEY property selected, and the "SYD" property codes the
     * wallet tests pass depend on that.
     */
    val storage = SharedPreferencesStorage(context).also { it.selectedProperty = Location.SYDNEY }
    /**
     * The environment reads its config through EnvFile from this same storage, and it is also
     * given the storage directly.
     */
    val env = EnvironmentStar(EnvFile(storage)).also { it.preferencesStorage = storage }
    private val headers = HeadersStar(env, DeviceInfo(), AppInfo(context))
    /**
     * The session, Retrofit and the three services are built by the app's own provider functions,
     * so the interceptors and headers match the app's.
     */
    val session = ApplicationModule.provideSession(context, storage)
    private val retrofit = ApplicationModule.provideRetrofit(env, headers, storage, context, session)
    val api = ApplicationModule.provideApiAccessTokenService(retrofit, headers, session, env, context)
    val authApi = ApplicationModule.provideApiAuthService(retrofit, headers, session, env, context)
    val apiService = ApplicationModule.provideApiService(retrofit)
    private val login = LoginRemoteRemoteRepository(
        ApplicationModule.provideApiService(retrofit), api, headers,
        ApplicationModule.provideDataPreferences(storage), ApplicationModule.provideAnalytics(context),
    )
    /**
     * Every activity started through launch is recorded here so that close can pause, stop and
     * destroy it.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    init {
        runBlocking {
            // code() does a real HTTP round trip to the sign-in page; body()!! throws if the token
            // exchange returns no body, and the test then fails here.
            val token = login.getAuthAccessToken(code(memberNumber, password), false).body()!!
            // The token is stored on the session before the user-info and loyalty calls, the same
            // order the login flow uses.
            session.token = token
            session.isLoginValid = true
            // The user info is looked up with the id_token from the exchange; a null body is
            // stored as it is.
            session.userInfo = login.memberLoginInfo(token.id_token).body()
            session.loyalty = login.getCustomerLoyaltyProfile().body()
        }
    }

    /** Starts the activity with the intent the app builds (BaseActivity.startActivityAndClearBackStack and friends). */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(context, type)): T {
        // An intent that came from elsewhere, such as the one follow passes in, is pointed at the
        // requested class here so the controller builds the right activity.
        intent.setClass(context, type)
        // setup() runs create, start, resume and makes the activity visible in one step.
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        // After setup, the looper gets about 300 ms of frames so the first calls to the server can
        // land.
        idle()
        return controller.get()
    }

    /** The member home, as the login screen opens it, after its first calls to the stand-in. */
    fun home(): MemberActivity = launch(MemberActivity::class.java).also { idle(2500) }

    /** The member home's Account tab; with tall, on a screen tall enough for every row of the settings list. */
    fun account(tall: Boolean = false): MemberActivity {
        // The "+h2400dp" qualifier is added to the current configuration, so it only affects
        // activities started after this call.
        if (tall) RuntimeEnvironment.setQualifiers("+h2400dp")
        return home().also {
            // Index 3 of the tab group is the Account tab; checking it programmatically has the
            // same effect as a tap.
            it.findViewById<SingleTabGroup>(R.id.tab_group)!!.setChecked(3, true)
            idle(1000)
        }
    }

    /** Opens the omni menu of the member home and gives its window, once it shows. */
    fun omniMenu(home: MemberActivity): View {
        home.findViewById<View>(R.id.tab_center_menu)!!.performClick()
        // This is re-evaluated on every check. It returns null when the dialog fragment is
        // missing, when more than one exists, or when its dialog is not showing yet.
        fun shown() = home.supportFragmentManager.fragments.filterIsInstance<BottomNavMenuDialogFragment>().singleOrNull()?.dialog?.takeIf { it.isShowing }
        // awaitUntil fails with "timed out waiting" if the sheet does not show within 10 s.
        awaitUntil { shown() != null }
        return shown()!!.window!!.decorView
    }

    /** Starts the activity the given one starts next (waiting while the app's calls run), with the intent it built. */
    fun follow(from: Activity, wait: Long = 2000): Activity {
        // nextStarted gives the Intent the activity last started; when it gives null, this throws
        // and names the activity that started nothing.
        val next = checkNotNull(LaunchDriver.nextStarted()) { "${from.javaClass.simpleName} started nothing" }
        // The class is resolved by name from the intent's component; the cast to Class<Activity>
        // is unchecked, so a non-activity class would only fail inside launch.
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next).also { idle(wait) }
    }

    /** What the stand-in answers the member at the path (with the member's token, as the app asks). */
    fun get(path: String): String = OkHttpClient().newCall(
        Request.Builder().url(server.url() + path).header("Authorization", "Bearer " + session.token!!.access_token).build()
    ).execute().use { it.body!!.string() }

    /**
     * These scopes are opened by states() and cancelled by close(), which stops the background
     * collection.
     */
    private val collectors = mutableListOf<CoroutineScope>()

    /** Every state a view model emits from now on (loaded data and errors). */
    fun states(flow: SharedFlow<State>): List<State> {
        // The collector adds states from an IO thread while the test reads the list on its own
        // thread, so a copy-on-write list lets both run without a lock.
        val states = CopyOnWriteArrayList<State>()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { flow.collect { states.add(it) } }
        collectors.add(scope)
        // This gives the collector time to subscribe. Emissions made before it subscribes would
        // not reach it unless the flow replays them.
        Thread.sleep(50)
        return states
    }

    /** The field injection Hilt gives every view model, for the rule tests that drive a view model alone. */
    fun <T : BaseViewModel> inject(viewModel: T): T {
        // These are the fields Hilt would set on a view model. The interruption injector covers
        // session, storage, analytics and app info, and the base injector covers the dispatcher
        // provider.
        InterruptionViewModel_MembersInjector.injectLocalSessionStar(viewModel, session)
        InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(viewModel, storage)
        InterruptionViewModel_MembersInjector.injectStarAnalytics(viewModel, ApplicationModule.provideAnalytics(context))
        InterruptionViewModel_MembersInjector.injectAppInfo(viewModel, AppInfo(context))
        BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(viewModel, CoroutineDispatcherProvider())
        return viewModel
    }

    /**
     * Teardown order matters: collectors stop first, then the activities, then the server they
     * were talking to.
     */
    fun close() {
        collectors.forEach { it.cancel() }
        // Each teardown is wrapped in runCatching, so an activity that fails to pause or destroy
        // does not stop the others or the server shutdown.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        // the setting outlives the test in this JVM: the classes that run after these expect frames on idle
        ShadowChoreographer.setPaused(false)
    }

    /** The code the sign-in page redirects the login WebView to for a posted member number and password. */
    private fun code(memberNumber: String, password: String): String {
        // The client id, redirect URI, scope and base URL all come from the same environment
        // config the app uses.
        val config = env.config
        // Redirects are not followed automatically, so each Location header can be read and the
        // code taken out of it.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val form = FormBody.Builder()
            .add("client_id", config.ci)
            .add("redirect_uri", config.redirectUri)
            .add("response_type", "code")
            .add("scope", config.scopeKey)
            .add("memberNumber", memberNumber)
            .add("password", password)
            .build()
        // the sign-in page on the stand-in (its host serves it and the token exchange)
        var location = client.newCall(Request.Builder().url("${config.baseUrl}/as/authorize").post(form).build())
            .execute().use { it.header("Location") }!!
        // Each hop is followed until a Location carries "code="; a hop with no Location header
        // throws on the !!.
        while (!location.contains("code=")) {
            // A relative Location is resolved against the base URL, and an absolute one is used as
            // it is.
            val next = if (location.startsWith("http")) location else config.baseUrl + location
            location = client.newCall(Request.Builder().url(next).build()).execute().use { it.header("Location") }!!
        }
        // Only the code parameter's value is kept. For example, "/cb?code=abc&state=x" gives
        // "abc", and "/cb?code=abc" also gives "abc".
        return location.substringAfter("code=").substringBefore("&")
    }
}

/** The test's member (10000001): signed in when the test first asks for it, closed with its stand-in after the test. */
class SignedInMember : ExternalResource() {
    /**
     * Because this is lazy, a test that never reads graph starts no server and signs no one in.
     */
    private val signedIn = lazy { MemberTestGraph("10000001", "Sunrise#2024") }
    val graph by signedIn

    override fun after() {
        // isInitialized is checked first so that after() does not create a graph just to close it.
        if (signedIn.isInitialized()) graph.close()
    }
}

/** Runs the main looper frame by frame a while (network replies arrive on other threads). */
fun idle(ms: Long = 300) {
    // The deadline is measured in wall-clock time, while each frame advances the looper clock by
    // 16 ms. So idle(300) runs at most about 30 frames, and fewer when frames are slow.
    val end = System.currentTimeMillis() + ms
    // do-while guarantees at least one frame even when ms is zero or negative.
    do {
        frame()
        Thread.sleep(10)
    } while (System.currentTimeMillis() < end)
}

/**
 * 16 ms is one frame at 60 frames per second.
 */
private const val FRAME_MS = 16L

/**
 * One frame: the looper moves on, then the Compose roots lay out what they recomposed. On a device that layout
 * happens when the frame draws the window; Robolectric's windows are never drawn, so content that changes without
 * changing its view's size would keep its first, empty layout.
 */
private fun frame() {
    // idleFor moves the paused looper's clock forward by one frame and runs whatever falls due,
    // including choreographer callbacks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS))
    LaunchDriver.laidOut()
}

/** Runs the main looper until the condition holds. */
fun awaitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    // If the condition already holds, this returns without running a single frame.
    while (!condition()) {
        // The deadline is checked before each frame, so a slow condition fails with
        // IllegalStateException("timed out waiting") once 10 s have passed.
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        frame()
        Thread.sleep(10)
    }
}

/** Ticks the check box beside a text in a window (a box with no label of its own, as the KYC consents draw theirs). */
fun tickBeside(window: View, text: String) {
    val nodes = LaunchDriver.composeNodes(window)
    // The label is the first node whose Text contains the given string as a substring; first
    // throws NoSuchElementException if no node has it.
    val label = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }.boundsInRoot
    // Only clickable nodes lying wholly to the left of the label count. Of those, the one whose
    // top is closest wins: with the label's top at 400, boxes at 390 and 600 give the one at 390.
    // minBy throws if none qualify.
    nodes.filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.right <= label.left }
        .minBy { abs(it.boundsInRoot.top - label.top) }
        .config[SemanticsActions.OnClick].action!!()
    // This lets the click's recomposition and any calls it starts settle before the caller checks
    // anything.
    LaunchDriver.idle()
}

/** The data of every loaded state of the given type. */
inline fun <reified T> List<State>.loaded(): List<T> = filterIsInstance<State.Loaded>().map { it.data }.filterIsInstance<T>()
