package au.com.renralia.salesforce

import android.app.Activity
import android.content.Intent
import android.os.Looper
import au.com.renralia.app.StarApplication
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.login.data.LoginRemoteRemoteRepository
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.starframework.FakeAndroidKeyStore
import au.com.renralia.app.starframework.data.api.HeadersStar
import au.com.renralia.app.starframework.data.environment.EnvFile
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.AcceptedEula
import au.com.renralia.app.starframework.data.prefs.SharedPreferencesStorage
import au.com.renralia.app.starframework.di.ApplicationModule
import au.com.renralia.app.starframework.utils.AppInfo
import au.com.renralia.app.starframework.utils.DeviceInfo
import backend.BackendServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-in on its port; other worktrees' runs share the machine, so a busy port is waited for. */
internal fun startBackend(): BackendServer {
    val end = System.currentTimeMillis() + 120_000
    while (true) {
        try {
            return BackendServer.start()
        } catch (e: IllegalStateException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(200)
        }
    }
}

/** The real StarApplication, started after the device key store that it needs is in place. */
internal fun startApp(): StarApplication {
    FakeAndroidKeyStore.install()
    // Firebase's session client fails on a background thread under Robolectric; it must not end the run.
    Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t: $e") }
    return RuntimeEnvironment.getApplication() as StarApplication
}

/** A guest who has accepted the EULA and chosen Sydney, as the onboarding leaves one. */
internal fun StarApplication.onboardedGuest() = SharedPreferencesStorage(this).apply {
    latestAcceptedEula = AcceptedEula("1.0", "2026-12-01")
    selectedProperty = Location.SYDNEY
}

/**
 * A member signed in as the login screen signs one in: the stand-in's sign-in page gives the code the login WebView
 * would catch, the app's login repository exchanges it, and the session keeps the token, the user and the loyalty.
 */
internal fun StarApplication.signIn(memberNumber: String, password: String) {
    val storage = onboardedGuest()
    val env = EnvironmentStar(EnvFile(storage)).also { it.preferencesStorage = storage }
    val headers = HeadersStar(env, DeviceInfo(), AppInfo(this))
    val session = ApplicationModule.provideSession(this, storage)
    val retrofit = ApplicationModule.provideRetrofit(env, headers, storage, this, session)
    val login = LoginRemoteRemoteRepository(
        ApplicationModule.provideApiService(retrofit),
        ApplicationModule.provideApiAccessTokenService(retrofit, headers, session, env, this), headers,
        ApplicationModule.provideDataPreferences(storage), ApplicationModule.provideAnalytics(this)
    )
    val form = FormBody.Builder().add("client_id", env.config.ci).add("redirect_uri", env.config.redirectUri)
        .add("response_type", "code").add("scope", env.config.scopeKey)
        .add("memberNumber", memberNumber).add("password", password).build()
    val client = OkHttpClient.Builder().followRedirects(false).build()
    // the stand-in serves the sign-in page and the token exchange at the app's base address
    var location = env.config.baseUrl + "/as/authorize"
    var request = Request.Builder().url(location).post(form).build()
    while (!location.contains("code=")) {
        location = client.newCall(request).execute().use { it.header("Location")!! }
        request = Request.Builder().url(if (location.startsWith("http")) location else env.config.baseUrl + location).build()
    }
    runBlocking {
        val token = login.getAuthAccessToken(location.substringAfter("code=").substringBefore("&"), false).body()!!
        session.token = token
        session.userInfo = login.memberLoginInfo(token.id_token).body()
        session.loyalty = login.getCustomerLoyaltyProfile().body()
    }
}

/** The member home as the app starts it after sign-in, created: its onCreate registers and loads the messages. */
internal fun StarApplication.memberHome(): MemberActivity =
    Robolectric.buildActivity(MemberActivity::class.java, Intent(this, MemberActivity::class.java)).create().get()

/** Starts the activity an intent names up to resumed, where links are handled, and runs its main-thread work. */
internal fun follow(intent: Intent, window: Boolean = false): Activity {
    val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    val controller = Robolectric.buildActivity(type, intent)
    if (window) controller.setup() else controller.create().start().postCreate(null).resume()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    return controller.get()
}

/** Waits for [read] to give a value, running the main thread's posted work meanwhile. */
internal fun <T> eventually(read: () -> T?): T {
    repeat(80) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        read()?.let { return it }
        Thread.sleep(100)
    }
    return read()!!
}
