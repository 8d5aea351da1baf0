package au.com.renralia.app.modules.member.wallet

import android.content.Context
import android.os.Looper
import au.com.renralia.app.modules.login.model.AuthToken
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
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A member signed in against the stand-in server, wired the way ApplicationModule wires the app (LOCAL env, the session
 * holding the member's token and loyalty profile, the app's Retrofit services) with the wallet and limits repositories on top.
 */
internal class WalletFixture(memberNumber: String, password: String) {
    private val context: Context = RuntimeEnvironment.getApplication().also {
        // As the start does: the context the app reads its assets and resources through, and Firebase.
        Views.init(it)
        FirebaseApp.initializeApp(it)
    }
    private val storage = SharedPreferencesStorage(context).apply { selectedEnvironment = "LOCAL" }
    private val env = EnvironmentStar(EnvFile(storage)).also { it.preferencesStorage = storage }
    private val headers = HeadersStar(env, DeviceInfo(), AppInfo(context))
    private val session = ApplicationModule.provideSession(context, storage)
    private val retrofit = ApplicationModule.provideRetrofit(env, headers, storage, context, session)
    private val api = ApplicationModule.provideApiAccessTokenService(retrofit, headers, session, env, context)
    private val authApi = ApplicationModule.provideApiAuthService(retrofit, headers, session, env, context)
    private val collectors = mutableListOf<CoroutineScope>()
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    val wallet = DigitalWalletRepository(authApi, api, env, session)
    val limits = LimitsRepository(authApi, api)

    init {
        session.token = signIn(memberNumber, password)
        // As after the app's sign-in: the loyalty profile gives the home property the wallet calls use.
        session.loyalty = runBlocking { api.getCustomerLoyaltyProfile(emptyMap()).body() }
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

    /** The stand-in's sign-in: the posted member number and password give a code, exchanged for tokens. */
    private fun signIn(memberNumber: String, password: String): AuthToken {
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
        val code = location.substringAfter("code=").substringBefore("&")
        val token = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("redirect_uri", config.redirectUri)
            .build()
        val body = http.newCall(
            Request.Builder().url("${config.authBaseUrl}/as/token").header("Authorization", Credentials.basic(config.ci, config.cs)).post(token).build()
        ).execute().use { it.body!!.string() }
        return Gson().fromJson(body, AuthToken::class.java)
    }
}

/** Runs the main looper until the condition holds (network replies arrive on other threads). */
internal fun awaitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The data of every loaded state of the given type. */
internal inline fun <reified T> List<State>.loaded(): List<T> = filterIsInstance<State.Loaded>().map { it.data }.filterIsInstance<T>()
