package au.com.renralia.app.modules.member.wallet

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import java.time.Duration
import au.com.renralia.app.modules.login.data.LoginRemoteRemoteRepository
import au.com.renralia.app.modules.login.viewmodel.LoggedInViaTypes
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletRepository
import au.com.renralia.app.modules.member.wallet.data.LimitsRepository
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.BaseViewModel_MembersInjector
import au.com.renralia.app.starframework.InterruptionViewModel_MembersInjector
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider
import au.com.renralia.app.starframework.data.api.HeadersStar
import au.com.renralia.app.starframework.data.environment.EnvFile
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.data.result.State
import au.com.renralia.app.starframework.di.ApplicationModule
import au.com.renralia.app.starframework.utils.AppInfo
import au.com.renralia.app.starframework.utils.DeviceInfo
import au.com.renralia.app.starframework.views.Views
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A member signed in against the stand-in server through the app's own login code: the sign-in page's post gives the code
 * that the web view would hand on, then LoginRemoteRemoteRepository exchanges it and reads the user info and loyalty
 * profile, stored in the session as LoginViewModel and LoginWebViewFragment store them. Wired the way ApplicationModule
 * wires the app (LOCAL env, the app's Retrofit services), with the wallet and limits repositories on top. What it stores
 * (key store, preferences) is what the real app's session reads when its screens start.
 */
internal class WalletFixture(memberNumber: String, password: String) {
    private val context: Context = RuntimeEnvironment.getApplication().also {
        // As the start does when the application is not the app's own: the context for assets and resources, and Firebase.
        Views.init(it)
        if (FirebaseApp.getApps(it).isEmpty()) FirebaseApp.initializeApp(it)
    }
    private val storage = SharedPreferencesStorage(context).apply { selectedEnvironment = "LOCAL" }
    private val env = EnvironmentStar(EnvFile(storage)).also { it.preferencesStorage = storage }
    private val headers = HeadersStar(env, DeviceInfo(), AppInfo(context))
    val session = ApplicationModule.provideSession(context, storage)
    private val retrofit = ApplicationModule.provideRetrofit(env, headers, storage, context, session)
    private val api = ApplicationModule.provideApiAccessTokenService(retrofit, headers, session, env, context)
    private val authApi = ApplicationModule.provideApiAuthService(retrofit, headers, session, env, context)
    private val collectors = mutableListOf<CoroutineScope>()
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    val wallet = DigitalWalletRepository(authApi, api, env, session)
    val limits = LimitsRepository(authApi, api)

    init {
        val dataPreferences = ApplicationModule.provideDataPreferences(storage)
        val login = LoginRemoteRemoteRepository(
            ApplicationModule.provideApiService(retrofit), api, headers, dataPreferences, ApplicationModule.provideAnalytics(context)
        )
        runBlocking {
            val token = login.getAuthAccessToken(signInCode(memberNumber, password), false).body()!!
            session.token = token
            session.isLoginValid = true
            session.userInfo = login.memberLoginInfo(token.id_token).body()
            dataPreferences.loggedInVia = LoggedInViaTypes.PASSWORD.type
            session.loyalty = login.getCustomerLoyaltyProfile().body()
        }
        storage.noLoginEver = false
    }

    /** The field injection Hilt gives every view model. */
    fun <T : BaseViewModel> inject(viewModel: T): T {
        InterruptionViewModel_MembersInjector.injectLocalSessionStar(viewModel, session)
        InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(viewModel, storage)
        InterruptionViewModel_MembersInjector.injectStarAnalytics(viewModel, ApplicationModule.provideAnalytics(context))
        InterruptionViewModel_MembersInjector.injectAppInfo(viewModel, AppInfo(context))
        BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(viewModel, CoroutineDispatcherProvider())
        return viewModel
    }

    /** Every state a view model emits from now on. */
    fun states(flow: SharedFlow<State>): List<State> {
        val states = CopyOnWriteArrayList<State>()
        val scope = CoroutineScope(Dispatchers.IO).also { collectors.add(it) }
        scope.launch { flow.collect { states.add(it) } }
        Thread.sleep(50)
        return states
    }

    /** The code the stand-in texted for an onboarding verification reference. */
    fun smsCode(referenceId: String): String {
        val body = http.newCall(Request.Builder().url(env.config.baseUrl + "/sms/outbox").build()).execute().use { it.body!!.string() }
        return Gson().fromJson(body, JsonObject::class.java).getAsJsonArray("messages").map { it.asJsonObject }
            .last { it["referenceId"].asString == referenceId }["code"].asString
    }

    fun close() = collectors.forEach { it.cancel() }

    /** The stand-in's sign-in page: the posted member number and password give the code for the app's redirect URI. */
    private fun signInCode(memberNumber: String, password: String): String {
        val config = env.config
        val form = FormBody.Builder()
            .add("client_id", config.ci)
            .add("redirect_uri", config.redirectUri)
            .add("response_type", "code")
            .add("scope", config.scopeKey)
            .add("memberNumber", memberNumber)
            .add("password", password)
            .build()
        var location = http.newCall(Request.Builder().url("${config.authBaseUrl}/as/authorize").post(form).build())
            .execute().use { it.header("Location") }!!
        while (!location.contains("code=")) {
            val next = if (location.startsWith("http")) location else config.authBaseUrl + location
            location = http.newCall(Request.Builder().url(next).build()).execute().use { it.header("Location") }!!
        }
        return location.substringAfter("code=").substringBefore("&")
    }
}

/** Runs the main looper until the condition holds (network replies arrive on other threads). */
internal fun awaitUntil(timeoutMs: Long = 10_000, state: () -> Any? = { "" }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting ${state()}" }
        idleMain()
        Thread.sleep(20)
    }
}

/** The data of every loaded state of the given type. */
internal inline fun <reified T> List<State>.loaded(): List<T> = filterIsInstance<State.Loaded>().map { it.data }.filterIsInstance<T>()

/**
 * Starts the stand-in server on the port the env assets name; while another test run on this machine holds it, waits.
 */
internal fun startBackend(): BackendServer {
    val end = System.currentTimeMillis() + 300_000
    while (true) {
        try {
            return BackendServer.start()
        } catch (e: IllegalStateException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(500)
        }
    }
}

/** Runs the main looper, its clock moving on, so that frames, posted work and network replies come in. */
internal fun idleMain(millis: Long = 100) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** The root view of every window on screen: activities, dialogs and pop-ups. */
internal fun windowRoots(): List<View> = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.mapNotNull { wm.getRootView(it) } }

/** The semantics nodes of every Compose view on screen, merged as a screen reader reads them. */
internal fun composeNodes(): List<SemanticsNode> {
    fun owners(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { owners(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    return windowRoots().flatMap { owners(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}

/** The texts and content descriptions of a semantics node and the nodes inside it. */
internal fun SemanticsNode.texts(): List<String> =
    config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
        config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } + children.flatMap { it.texts() }

/** All the texts Compose shows on screen. */
internal fun composeTexts(): List<String> = composeNodes().flatMap {
    it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } + it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
}

/** Whether Compose shows the given text (ignoring case). */
internal fun composeShows(text: String) = composeTexts().any { it.equals(text, ignoreCase = true) }

/** Waits until Compose shows the given text. */
internal fun awaitShown(text: String, timeoutMs: Long = 10_000) =
    awaitUntil(timeoutMs, { "\"$text\" not shown in ${composeTexts()}" }) { composeShows(text) }

/** Clicks the innermost clickable Compose node showing the given text (ignoring case), else one showing a text that contains it. */
internal fun composeClick(text: String) {
    val clickable = composeNodes().filter { it.config.contains(SemanticsActions.OnClick) }.reversed()
    val node = clickable.firstOrNull { n -> n.texts().any { it.equals(text, ignoreCase = true) } }
        ?: clickable.firstOrNull { n -> n.texts().any { it.contains(text, ignoreCase = true) } }
        ?: throw AssertionError("no clickable \"$text\" in ${composeTexts()}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idleMain()
}

/** Types the text into the first editable Compose field. */
internal fun composeType(text: String) {
    val node = composeNodes().firstOrNull { it.config.contains(SemanticsActions.SetText) }
        ?: throw AssertionError("no text field in ${composeTexts()}")
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    idleMain()
}
