package au.com.renralia.app.modules.member

import android.content.Context
import android.os.Looper
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import au.com.renralia.app.starframework.BaseViewModel_MembersInjector
import au.com.renralia.app.starframework.InterruptionViewModel_MembersInjector
import au.com.renralia.app.starframework.coroutine.CoroutineDispatcherProvider
import au.com.renralia.app.starframework.data.api.HeadersStar
import au.com.renralia.app.starframework.data.environment.EnvFile
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.di.ApplicationModule
import au.com.renralia.app.starframework.utils.AppInfo
import au.com.renralia.app.starframework.utils.BadgeManager
import au.com.renralia.app.starframework.views.Views
import au.com.renralia.app.starframework.utils.DeviceInfo
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import au.com.renralia.app.starframework.data.result.State
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's own providers (ApplicationModule, the generated members injectors) wired by hand over the
 * stand-in backend, with the given member signed in through the stand-in's sign-in page.
 */
class MemberTestGraph(memberNumber: String, password: String) {
    val context: Context = RuntimeEnvironment.getApplication()

    init {
        // What StarApplication.onCreate sets up before any screen runs
        FakeAndroidKeyStore.install()
        BadgeManager.getInstance(context)
        Views.init(context)
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }
    val storage = SharedPreferencesStorage(context).also { it.selectedEnvironment = "LOCAL" }
    val env = EnvironmentStar(EnvFile(storage)).also { it.preferencesStorage = storage }
    private val headers = HeadersStar(env, DeviceInfo(), AppInfo(context))
    val session = ApplicationModule.provideSession(context, storage)
    private val retrofit = ApplicationModule.provideRetrofit(env, headers, storage, context, session)
    val api = ApplicationModule.provideApiAccessTokenService(retrofit, headers, session, env, context)
    val authApi = ApplicationModule.provideApiAuthService(retrofit, headers, session, env, context)
    val apiService = ApplicationModule.provideApiService(retrofit)

    init {
        storage.selectedProperty = Location.SYDNEY
        session.token = signIn(memberNumber, password)
    }

    private val collectors = mutableListOf<CoroutineScope>()

    /** Every state a view model emits from now on (loaded data and errors). */
    fun states(flow: SharedFlow<State>): List<State> {
        val states = CopyOnWriteArrayList<State>()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { flow.collect { states.add(it) } }
        collectors.add(scope)
        Thread.sleep(50)
        return states
    }

    fun close() = collectors.forEach { it.cancel() }

    /** The field injection Hilt gives every view model. */
    fun <T : BaseViewModel> inject(viewModel: T): T {
        InterruptionViewModel_MembersInjector.injectLocalSessionStar(viewModel, session)
        InterruptionViewModel_MembersInjector.injectSharedPreferencesStorage(viewModel, storage)
        InterruptionViewModel_MembersInjector.injectStarAnalytics(viewModel, ApplicationModule.provideAnalytics(context))
        InterruptionViewModel_MembersInjector.injectAppInfo(viewModel, AppInfo(context))
        BaseViewModel_MembersInjector.injectCoroutineDispatcherProvider(viewModel, CoroutineDispatcherProvider())
        return viewModel
    }

    /** The stand-in's sign-in: the posted member number and password give a code, exchanged for tokens. */
    private fun signIn(memberNumber: String, password: String): AuthToken {
        val config = env.config
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val form = FormBody.Builder()
            .add("client_id", config.ci)
            .add("redirect_uri", config.redirectUri)
            .add("response_type", "code")
            .add("scope", config.scopeKey)
            .add("memberNumber", memberNumber)
            .add("password", password)
            .build()
        var location = client.newCall(Request.Builder().url("${config.authBaseUrl}/as/authorize").post(form).build())
            .execute().use { it.header("Location") }!!
        while (!location.contains("code=")) {
            val next = if (location.startsWith("http")) location else config.authBaseUrl + location
            location = client.newCall(Request.Builder().url(next).build()).execute().use { it.header("Location") }!!
        }
        val code = location.substringAfter("code=").substringBefore("&")
        val token = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("redirect_uri", config.redirectUri)
            .build()
        val body = client.newCall(
            Request.Builder().url("${config.authBaseUrl}/as/token")
                .header("Authorization", Credentials.basic(config.ci, config.cs))
                .post(token).build()
        ).execute().use { it.body!!.string() }
        return Gson().fromJson(body, AuthToken::class.java)
    }
}

/** Runs the main looper until the condition holds (network replies arrive on other threads). */
fun awaitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The data of every loaded state of the given type. */
inline fun <reified T> List<State>.loaded(): List<T> = filterIsInstance<State.Loaded>().map { it.data }.filterIsInstance<T>()
