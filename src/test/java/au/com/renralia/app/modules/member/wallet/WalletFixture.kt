package au.com.renralia.app.modules.member.wallet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import au.com.renralia.app.modules.login.viewmodel.LoggedInViaTypes
import au.com.renralia.app.modules.member.MemberTestGraph
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletRepository
import au.com.renralia.app.modules.member.wallet.data.LimitsRepository
import au.com.renralia.app.starframework.di.ApplicationModule
import com.google.gson.Gson
import com.google.gson.JsonObject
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
    val graph = MemberTestGraph(memberNumber, password)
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

    /** The code the stand-in texted for an onboarding verification reference. */
    fun smsCode(referenceId: String): String {
        val body = http.newCall(Request.Builder().url(graph.env.config.baseUrl + "/sms/outbox").build()).execute().use { it.body!!.string() }
        return Gson().fromJson(body, JsonObject::class.java).getAsJsonArray("messages").map { it.asJsonObject }
            .last { it["referenceId"].asString == referenceId }["code"].asString
    }
}

/** The wallet tests' member: signed in when a test asks, closed with its server after each test. */
class WalletMember : ExternalResource() {
    private var fixture: WalletFixture? = null

    fun signIn(member: String = "10000001", password: String = "Sunrise#2024") =
        WalletFixture(member, password).also { fixture = it }

    override fun after() {
        fixture?.graph?.close()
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
