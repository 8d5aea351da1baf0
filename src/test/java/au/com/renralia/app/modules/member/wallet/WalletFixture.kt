/*
 * Builds the wallet tests' signed-in member on top of MemberTestGraph, adding the wallet and
 * limits repositories wired with the graph's services and session. The init block leaves
 * preferences as a password sign-in would and unpauses the choreographer; home and accountRow
 * pause it again before starting the member home. walletFromHome and accountRow reach wallet
 * screens the way the member would, through the omni menu or an Account row, and then follow the
 * started intent. topUp and smsCode act as the browser and the phone, talking to the test server
 * over plain HTTP. WalletMember closes the graph after each test, and awaitUntil and idleMain step
 * the looper in 100 ms slices.
 */
package au.com.renralia.app.modules.member.wallet

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import java.time.Duration
import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.LaunchDriver
import au.com.renralia.app.modules.login.viewmodel.LoggedInViaTypes
import au.com.renralia.app.modules.member.MemberActivity
import au.com.renralia.app.modules.member.MemberTestGraph
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletRepository
import au.com.renralia.app.modules.member.wallet.data.LimitsRepository
import au.com.renralia.app.starframework.di.ApplicationModule
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A member signed in through the app's own login code (MemberTestGraph, which also starts the stand-in server, the device
 * key store and the crash handler), with the wallet and limits repositories on top, wired as ApplicationModule wires them.
 * What it stores (key store, preferences) is what the real app's session reads when its screens start.
 */
class WalletFixture(memberNumber: String, password: String) {
    /**
     * The sign-in happens here, during construction, so a wrong number or password fails the
     * fixture before any test step runs.
     */
    val graph = MemberTestGraph(memberNumber, password)
    /**
     * Both repositories share the graph's services and session, so they act as the signed-in
     * member.
     */
    val wallet = DigitalWalletRepository(graph.authApi, graph.api, graph.env, graph.session)
    val limits = LimitsRepository(graph.authApi, graph.api)
    private val http = OkHttpClient()

    init {
        // as the login screen leaves it after a password sign-in
        ApplicationModule.provideDataPreferences(graph.storage).loggedInVia = LoggedInViaTypes.PASSWORD.type
        graph.storage.noLoginEver = false
        // the wallet screens move on with idleMain, frames coming as soon as they are asked for
        ShadowChoreographer.setPaused(false)
    }

    /** The member home, its frames coming only as the clock moves (its endless animations would keep the looper busy). */
    fun home(): MemberActivity {
        ShadowChoreographer.setPaused(true)
        return graph.home()
    }

    /** The wallet, as the member home's omni menu opens it ("Access my wallet"). */
    fun walletFromHome(): Activity {
        val home = home()
        // The menu item is found by its string resource, so the test follows any text change in
        // that resource.
        LaunchDriver.tap(home, home.getString(R.string.bottom_nav_access_my_star_digipay), graph.omniMenu(home))
        // follow waits 2000 ms after starting the wallet so its first calls can finish.
        return graph.follow(home)
    }

    /** The screen a row of the member home's Account tab opens (on a screen tall enough for every row). */
    fun accountRow(title: String): Activity {
        ShadowChoreographer.setPaused(true)
        val home = graph.account(tall = true)
        LaunchDriver.tap(home, title, home.window.decorView)
        return graph.follow(home)
    }

    /** The browser's part on the stand-in's top-up page the WebView was given: posts the amount, then hands the page's redirect to the app. */
    fun topUp(webView: WebView, amount: String) {
        // The URL the WebView last loaded is fetched again over plain http rather than the https
        // it was given.
        val page = shadowOf(webView).lastLoadedUrl!!.replaceFirst("https://", "http://")
        // The session value is everything after "session=" in that URL; for example
        // "…/topup?session=s1" gives "s1".
        val form = FormBody.Builder().add("session", page.substringAfter("session=")).add("amount", amount).build()
        val next = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).post(form).build()).execute().use { it.header("Location") }
        // When the page answers with no Location, this fails with "the top-up page did not end".
        // Otherwise the redirect is handed to the app's WebViewClient, just as if the WebView had
        // been redirected.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, LaunchDriver.request(checkNotNull(next) { "the top-up page did not end" }))
    }

    /** The code the stand-in texted for an onboarding verification reference. */
    fun smsCode(referenceId: String): String {
        // The outbox lists every message the test server has sent, read with a plain client and no
        // member token.
        val body = http.newCall(Request.Builder().url(graph.env.config.baseUrl + "/sms/outbox").build()).execute().use { it.body!!.string() }
        // The last message with the matching referenceId wins, so a resent code replaces an
        // earlier one; last() throws NoSuchElementException if none matches.
        return Gson().fromJson(body, JsonObject::class.java).getAsJsonArray("messages").map { it.asJsonObject }
            .last { it["referenceId"].asString == referenceId }["code"].asString
    }
}

/** The wallet tests' member: signed in when a test asks, closed with its server after each test. */
class WalletMember : ExternalResource() {
    /**
     * This holds the most recent fixture from signIn, and stays null when a test never signs in.
     */
    private var fixture: WalletFixture? = null

    fun signIn(member: String = "10000001", password: String = "Sunrise#2024") =
        WalletFixture(member, password).also { fixture = it }

    override fun after() {
        // With no sign-in, the fixture is null and this does nothing.
        fixture?.graph?.close()
    }
}

/** Runs the main looper until the condition holds (network replies arrive on other threads). */
internal fun awaitUntil(timeoutMs: Long = 10_000, state: () -> Any? = { "" }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // The state lambda is only evaluated on timeout, and its value is added to the failure
        // message to show what was on screen.
        check(System.currentTimeMillis() < end) { "timed out waiting ${state()}" }
        // Each pass moves the looper clock by 100 ms, coarser than the 16 ms frames
        // MemberTestGraph's awaitUntil uses.
        idleMain()
        Thread.sleep(20)
    }
}

/** Runs the main looper, its clock moving on, so that frames, posted work and network replies come in. */
internal fun idleMain(millis: Long = 100) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
