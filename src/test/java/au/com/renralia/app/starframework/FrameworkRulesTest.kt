/*
 * Robolectric tests that build a FragmentUtilActivity, take its baseViewModel and drive it
 * directly. They check how responses map to UI states, how JSON parsing fails, how the launch
 * interruption chain advances with and without a network, how airplane mode and the server date
 * check set the common error, and which box MsgBoxManager picks. Before each test, the key store
 * provider is installed and a Wi-Fi network is simulated. Emitted states are gathered on a
 * Default-dispatcher scope that stop cancels. Work runs on both the main looper and background
 * threads, so checks poll: they idle the main looper until a condition holds or a time limit
 * passes.
 */
package au.com.renralia.app.starframework

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.model.AppMsgConfigModel
import au.com.renralia.app.modules.launch.model.PriorityMessageBoxModel
import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.starframework.data.api.StarThrowableError
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.data.result.State
import au.com.renralia.app.starframework.ui.model.CommonErrorConfig
import au.com.renralia.app.starframework.utils.InterruptionProvider
import au.com.renralia.app.starframework.utils.InterruptionState
import au.com.renralia.app.starframework.utils.JsonHandler
import au.com.renralia.app.starframework.utils.msgbox.data.MsgBoxManager
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBoxType
import backend.BackendServer
import java.io.Serializable
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/**
 * The framework rules the jobs rest on, run in the real StarApplication with the view model Hilt gives a
 * framework screen: how a response becomes a UI state, JSON parsing, the interruption order at launch, and
 * which message box the launch shows.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FrameworkRulesTest {

    /**
     * Set anew in start from the activity built there, so each test gets its own instance.
     */
    private lateinit var viewModel: VoidViewModel
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Installed before the activity is built, so any key store request made while the app
        // starts finds the provider.
        FakeAndroidKeyStore.install()
        // A failure on a background thread is printed, and the test goes on to its own assertions.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        viewModel = Robolectric.buildActivity(FragmentUtilActivity::class.java).create().get().baseViewModel
        // Tests begin online; a test that needs to be offline calls network(false) itself.
        network(connected = true)
    }

    private fun network(connected: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When connected, Wi-Fi transport capabilities are also attached to the active network;
        // when disconnected, only the active flag changes.
        shadowOf(manager).setDefaultNetworkActive(connected)
        if (connected) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        }
    }

    /**
     * Gives up silently after 10 seconds, so callers assert the condition again afterwards. Each
     * pass runs queued main-looper work, then sleeps 20 ms so background threads can progress.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collectors launched here run off the main thread, and stop cancels them so none carries into
     * the next test.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @After
    fun stop() = scope.cancel()

    /** Every state the view model emits, from the first response on. */
    private val states by lazy {
        // UNDISPATCHED starts collecting inside the lazy initialiser rather than later on a pool
        // thread. The list is copy-on-write because the collector adds to it from a Default thread
        // while the test reads it.
        CopyOnWriteArrayList<State>().also { states ->
            scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.uiState.collect { states.add(it) } }
        }
    }

    /** The state the view model emits for one response, or null when it emits none. */
    private fun stateOf(response: Response<*>): State? {
        // Reading states here also starts its collector on first use, before the response is
        // handled.
        val before = states.size
        viewModel.handleResponse(response)
        // Waits up to one second for a new state, so a response that emits nothing costs the full
        // second and yields null.
        val end = System.currentTimeMillis() + 1_000
        // the app's own collectors on the main thread take each state too
        while (states.size == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle runs main-thread work queued by the emission before the result is read.
        shadowOf(Looper.getMainLooper()).idle()
        // singleOrNull gives null when no state arrived and also when more than one did, so a test
        // expecting exactly one state fails in either case.
        return states.drop(before).singleOrNull()
    }

    /**
     * The content type is always JSON whatever the body holds, so the tests exercise how the view
     * model parses the text itself.
     */
    private fun error(code: Int, body: String) =
        Response.error<Serializable>(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun aResponseBecomesLoadedDataOrAnErrorCarryingTheServiceCodes() {
        val body = AuthToken(access_token = "a", refresh_token = "r")
        assertEquals(State.Loaded(body), stateOf(Response.success(body)))

        // a success without a body: the default error, with no code
        val default = (stateOf(Response.success<Serializable>(null)) as State.Error).error
        // With no HTTP failure, the error code is 0 and the message comes from the app's
        // unknown-error string.
        assertEquals(0, default.errorCode)
        assertEquals(app.getString(R.string.unknown_error_message), default.statusMessage)

        // the service's own status code wins over the HTTP one; the HTTP code stays the error code
        val parsed = (stateOf(error(400, """{"statusCode":"E123","statusMessage":"Not allowed"}""")) as State.Error).error
        // errorCode 400 comes from HTTP, and statusCode E123 and statusMessage come from the body.
        // statusMsg is copied from the parsed error, so this check doesn't pin it, and the last
        // two fields are expected empty.
        assertEquals(StarThrowableError(400, "E123", "Not allowed", parsed.statusMsg, "", ""), parsed)

        // a body that is no JSON falls back to the HTTP code
        assertEquals("502", (stateOf(error(502, "<html>Bad gateway</html>")) as State.Error).error.statusCode)

        // an expired token ends the session instead of showing an error; another 403 is shown
        assertNull(stateOf(error(403, """{"error":"invalid_token"}""")))
        // Runs after the session-ending 403 and before the next 403 is handled. That second
        // response is expected as an Error whose error field is the body's insufficient_scope.
        viewModel.attachScope()
        assertEquals("insufficient_scope", (stateOf(error(403, """{"error":"insufficient_scope"}""")) as State.Error).error.error)
    }

    @Test
    fun jsonThatDoesNotParseGivesNothingAndARoundTripKeepsTheData() {
        // Truncated JSON, and a string where an object belongs, both give null rather than
        // throwing.
        assertNull(JsonHandler.fromJson("""{"appBlacklist": [1, 2""", AppMsgConfigModel::class.java))
        assertNull(JsonHandler.fromJson("""{"appBlacklist": "not an object"}""", AppMsgConfigModel::class.java))
        val token = AuthToken(access_token = "a", refresh_token = "r", expires_in = 300)
        // Relies on AuthToken equality, so every field, including expires_in 300, must survive
        // toJson then fromJson.
        assertEquals(token, JsonHandler.fromJson(JsonHandler.toJson(token), AuthToken::class.java))
    }

    @Test
    fun withoutANetworkTheLaunchChainStopsAtNoConnectionBeforeTheDeviceAndMessageChecks() {
        // The later test shows test-keys tags lead to the unsecure-device error; here the chain
        // must stop at no connection before that check.
        ShadowBuild.setTags("test-keys")
        network(connected = false)
        val provider = object : InterruptionProvider {
            override fun onFeatureBoxInterruption(interruptionState: InterruptionState) {}
        }
        val activity = Robolectric.buildActivity(FragmentUtilActivity::class.java).create().get()
        val model = activity.baseViewModel
        // Runs on Dispatchers.Main, which Robolectric serves from the main looper that idleUntil
        // drains.
        scope.launch(Dispatchers.Main) { provider.addInterruptionObserver(activity) }
        model.setInterruptionState(InterruptionState.Ready)
        idleUntil { model.interruptionState.value == InterruptionState.Complete }
        assertEquals(InterruptionState.Complete, model.interruptionState.value)
        assertEquals(CommonErrorConfig.NO_CONNECTION, model.interruptCommonError.value)
        // No box is set, because the chain ended before the message check.
        assertNull(model.msgBox.value)

        // a deep link on hold completes the chain at once, even with a network
        network(connected = true)
        // A global flag on InterruptionProvider. The error stays NO_CONNECTION from the first part
        // because the on-hold path doesn't replace it.
        InterruptionProvider.setInterruptionOnHold(true)
        model.setInterruptionState(InterruptionState.Ready)
        idleUntil { model.interruptionState.value == InterruptionState.Complete }
        assertEquals(InterruptionState.Complete, model.interruptionState.value)
        assertEquals(CommonErrorConfig.NO_CONNECTION, model.interruptCommonError.value)
    }

    @Test
    fun aRootedDeviceIsReportedOnceTheConfigLoadsAndTheChainMovesPastAnEmptyMessageBox() {
        ShadowBuild.setTags("test-keys")
        // A local backend serves what the check loads; stopping it in finally frees it even when
        // an assertion fails.
        val server = BackendServer.start()
        try {
            // The state is set to MsgBox first, so the test can tell afterwards whether the chain
            // moved on from it.
            viewModel.setInterruptionState(InterruptionState.MsgBox)
            viewModel.checkConnectionDeviceAndMessages()
            // Keeps msgBox observed for the rest of the test, so a LiveData that updates only
            // while active still receives its value.
            viewModel.msgBox.observeForever { }
            idleUntil { viewModel.interruptCommonError.value != null }
            assertEquals(CommonErrorConfig.UNSECURE_DEVICE, viewModel.interruptCommonError.value)
            // Waits until the state leaves MsgBox or a box appears. Which happens depends on the
            // messages the backend serves, so only the no-box case is asserted.
            idleUntil { viewModel.interruptionState.value != InterruptionState.MsgBox || viewModel.msgBox.value != null }
            // a guest goes on to the showcase when no message is due
            if (viewModel.msgBox.value == null) assertEquals(InterruptionState.FeatureBoxShowcase, viewModel.interruptionState.value)
        } finally {
            server.stop()
        }
    }

    @Test
    fun airplaneModeAndTheHealthCheckDecideTheCommonError() {
        // airplane mode on shows no connection; turning it off leaves it until another check replaces it
        viewModel.handleAirplaneStatus()
        shadowOf(app).grantPermissions("register_airplane_mode")
        // handleAirplaneStatus ran first, so these broadcasts reach its handler; the state extra
        // carries airplane mode on or off.
        app.sendBroadcast(Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CommonErrorConfig.NO_CONNECTION, viewModel.interruptCommonError.value)
        app.sendBroadcast(Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CommonErrorConfig.NO_CONNECTION, viewModel.interruptCommonError.value)

        // the health check: a clock out of step, a bad certificate, no host; a good answer clears the error
        val minute = 60_000L
        // Ten minutes ahead of the device clock counts as out of step, while a server date of now,
        // below, clears the error.
        viewModel.retrieveServerDateResults(Result.Success(Date(System.currentTimeMillis() + 10 * minute)))
        assertEquals(CommonErrorConfig.BAD_DATETIME, viewModel.interruptCommonError.value)
        // Failures map by exception type: SSLHandshakeException to a bad certificate,
        // UnknownHostException to no connection.
        viewModel.retrieveServerDateResults(Result.Error(SSLHandshakeException("untrusted")))
        assertEquals(CommonErrorConfig.BAD_CERTIFICATE, viewModel.interruptCommonError.value)
        viewModel.retrieveServerDateResults(Result.Error(UnknownHostException("offline")))
        assertEquals(CommonErrorConfig.NO_CONNECTION, viewModel.interruptCommonError.value)
        viewModel.retrieveServerDateResults(Result.Success(Date()))
        assertEquals(CommonErrorConfig.NO_ERROR, viewModel.interruptCommonError.value)
    }

    /**
     * 3.1.0 is in appBlacklist's blocked list. appNoSupported at 3.1 and latest at 3.4 drive the
     * not-supported and soft-update cases. The payload is parsed again for each decision, so each
     * manager gets its own model.
     */
    private val payload = """
        {"appBlacklist": {"version": "0", "title": "Blocked", "message": "This version is blocked",
                          "actionText": "Update", "actionLink": "market://details", "blockedList": ["3.1.0"]},
         "appNoSupported": {"version": "3.1", "title": "Update needed", "message": "No longer supported",
                            "actionText": "Update", "actionLink": "market://details", "closeText": "Close"},
         "latest": {"version": "3.4", "title": "New version", "message": "A new version is out",
                    "actionText": "Update", "actionLink": "market://details", "dontshowText": "Don't show again"}}
    """

    /**
     * startTime and endTime are added only when given, so null leaves that side of the window
     * open. filter is spliced in raw and must begin with a comma.
     */
    private fun priority(start: Date?, end: Date?, filter: String = "") = JsonHandler.fromJson(
        """{"version": "7", "title": "Notice", "message": "Venue closed tonight", "closeText": "Close"
           ${start?.let { ""","startTime": "${format(it)}"""" } ?: ""}${end?.let { ""","endTime": "${format(it)}"""" } ?: ""}
           $filter}""",
        PriorityMessageBoxModel::class.java,
    )

    /**
     * Formats in the default locale and time zone, so the parsed window lines up with the test's
     * clock.
     */
    private fun format(date: Date) = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(date)

    private fun decide(appVersion: String, appMessages: AppMsgConfigModel?, priority: PriorityMessageBoxModel?): MsgBoxType? {
        // Changes the versionName the package manager reports for the app, so the version
        // MsgBoxManager compares is the one given here.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = appVersion
        // A fresh manager on each call reads the view model's storage, so preferences such as the
        // no-show list carry from one call to the next.
        return MsgBoxManager(
            appMessages, priority, viewModel.appInfo, viewModel.sharedPreferencesStorage, viewModel.dateUtil,
            viewModel.localSessionStar,
        ).calculateMessage()?.type
    }

    @Test
    fun theMessageBoxShownIsForceUpdateThenPriorityThenNotSupportedThenSoftUpdate() {
        val messages = { JsonHandler.fromJson(payload, AppMsgConfigModel::class.java) }
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        val running = { priority(Date(now - hour), Date(now + hour)) }
        // 3.1.0 is blocked, so force update wins over a running priority message; at 3.0 the
        // running priority message comes before not-supported.
        assertEquals(MsgBoxType.FORCE_UPDATE, decide("3.1.0", messages(), running()))
        assertEquals(MsgBoxType.PRIORITY_MESSAGE, decide("3.0", messages(), running()))
        // A window that starts an hour ahead, or one that ended an hour ago, is not running, so
        // not-supported applies at 3.0.
        assertEquals(MsgBoxType.APP_NO_SUPPORTED, decide("3.0", messages(), priority(Date(now + hour), null)))
        assertEquals(MsgBoxType.APP_NO_SUPPORTED, decide("3.0", messages(), priority(null, Date(now - hour))))
        // 3.2 is supported but below latest 3.4, which gives a soft update; 3.4 itself gets no
        // box.
        assertEquals(MsgBoxType.SOFT_UPDATE, decide("3.2", messages(), null))
        assertNull(decide("3.4", messages(), null))

        // "don't show again" passes over a soft update and a not-supported box, never a force update
        viewModel.sharedPreferencesStorage.msgBoxNoShowList = listOf("soft_3.4", "app_3.1")
        assertNull(decide("3.2", messages(), null))
        assertNull(decide("3.0", messages(), null))
        assertEquals(MsgBoxType.FORCE_UPDATE, decide("3.1.0", messages(), null))
    }

    @Test
    fun aFilteredPriorityMessageIsOnlyForTheMembersAndTiersItNames() {
        // members lists member ids, and enable lists tiers per property. The checks below show
        // that either a listed member id, or a matching property and tier, is enough.
        val filter = ""","hasFilter": true, "members": ["10000003"], "enable": [{"property": "SYD", "tiers": ["Gold"]}]"""
        // Before any loyalty is set on the session, the filtered message is not shown.
        assertNull(decide("3.4", null, priority(null, null, filter)))
        val session = viewModel.localSessionStar
        // Member 10000001 isn't listed, so only Gold at SYDNEY can match.
        session.loyalty = Loyalty(memberId = "10000001", currentTier = "Gold")
        viewModel.sharedPreferencesStorage.selectedProperty = au.com.renralia.app.modules.common.property.model.Location.SYDNEY
        assertEquals(MsgBoxType.PRIORITY_MESSAGE, decide("3.4", null, priority(null, null, filter)))
        // Black at SYDNEY matches no enabled tier, so nothing is shown.
        session.loyalty = Loyalty(memberId = "10000001", currentTier = "Black")
        assertNull(decide("3.4", null, priority(null, null, filter)))
        // A listed member id shows the message even with a tier that isn't enabled.
        session.loyalty = Loyalty(memberId = "10000003", currentTier = "Black")
        assertEquals(MsgBoxType.PRIORITY_MESSAGE, decide("3.4", null, priority(null, null, filter)))
    }
}
