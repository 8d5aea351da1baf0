package au.com.renralia.app.modules.member.wallet

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.LaunchDriver
import au.com.renralia.app.modules.launch.LaunchDriver.composeFields
import au.com.renralia.app.modules.launch.LaunchDriver.composeShows
import au.com.renralia.app.modules.launch.LaunchDriver.composeTexts
import au.com.renralia.app.modules.launch.LaunchDriver.tap
import au.com.renralia.app.modules.launch.LaunchDriver.type
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletStepName
import au.com.renralia.app.modules.member.wallet.model.FundsTransferRequest
import au.com.renralia.app.modules.member.wallet.model.LimitsSetItem
import au.com.renralia.app.modules.member.wallet.model.LimitsSetRequest
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.model.Step
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.ui.ForcedLimitsActivity
import au.com.renralia.app.modules.member.wallet.ui.LimitsAndBudgetActivity
import au.com.renralia.app.modules.member.wallet.ui.PlayerActivityStatementActivity
import au.com.renralia.app.modules.member.wallet.ui.PlayerStatementActivity
import au.com.renralia.app.modules.member.wallet.ui.WalletActivity
import au.com.renralia.app.modules.member.wallet.ui.WalletOtpVerificationFragment
import au.com.renralia.app.modules.member.wallet.ui.WalletSelfExclusionDetailsActivity
import au.com.renralia.app.modules.welcome.MainActivity
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.ui.DataView
import au.com.renralia.app.starframework.views.text.ValidatedEditText
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The wallet jobs from the screens the app routes to, with the real application: a member signed in through the app's
 * login code against the stand-in server, then the wallet's activities started with the Intents the app builds (the omni
 * menu, the member home, the Safer Gambling Hub), driven as the member would, and checked by what the member sees and
 * what the stand-in keeps.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WalletScreensTest {
    @get:Rule
    val members = WalletMember()

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The Intent StarBaseFragment.startActivityWithArgs and StarBaseActivity.startSlideIn build: each argument under its DataView.Arg name. */
    private fun intentOf(activity: Class<out Activity>, vararg args: java.io.Serializable) =
        Intent(context, activity).apply { args.forEachIndexed { i, arg -> putExtra(DataView.Arg.entries[i].name, arg) } }

    private fun <T : Activity> launch(activity: Class<T>, intent: Intent = Intent(context, activity)): T =
        Robolectric.buildActivity(activity, intent).setup().get()

    private fun screens(activity: Activity) = LaunchDriver.screens(activity).map { it.javaClass.simpleName }

    /** Waits until Compose shows the text. */
    private fun awaitShown(text: String) = awaitUntil(state = { "\"$text\" not shown in ${composeTexts()}" }) { composeShows(text) }

    /**
     * The wallet's latest options sheet (WalletDashboardOptionsDialogFragment), opened from its dashboard; the dashboard
     * refuses it until its status, balance, transactions and content have come, so the tap is repeated until it opens.
     */
    private fun options(wallet: Activity): Dialog {
        val before = ShadowDialog.getLatestDialog()
        awaitUntil {
            tap(wallet, wallet.getString(R.string.button_options))
            ShadowDialog.getLatestDialog().let { it !== before && it?.findViewById<View>(R.id.activate) != null }
        }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun walletTopsUpFromTheDashboardAndSearchListsTheTopUp() {
        // The omni menu opens an active wallet on the dashboard, with the member's balance and recent transactions.
        val member = members.signIn()
        val wallet = member.walletFromHome()
        awaitShown("\$250.00")
        awaitShown("Transfer from Lucky Lanterns")
        assertTrue("WalletDashboardFragment" in screens(wallet))

        // The transfer page credits the top-up and ends with the action the app leaves it on
        tap(wallet, wallet.getString(R.string.digital_wallet_main_top_up))
        awaitUntil { LaunchDriver.webView(wallet.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        member.topUp(LaunchDriver.webView(wallet.window.decorView)!!, "20")
        awaitShown("\$270.00")
        assertTrue("WalletDashboardFragment" in screens(wallet))

        // Today's incoming transactions list the top-up, and not today's transfer to a game; outgoing the other way round
        runBlocking { member.wallet.fundsTransfer(FundsTransferRequest("30.00", "EGM-4471", "", "Lucky Lanterns", "SYD")) }
        tap(wallet, wallet.getString(R.string.digital_wallet_main_search_all))
        fun search(type: Int, shown: String, notShown: String) {
            tap(wallet, wallet.getString(type))
            tap(wallet, wallet.getString(R.string.digital_wallet_search_transactions_search))
            awaitUntil(state = { "${screens(wallet)} ${composeTexts()}" }) { "WalletSearchResultsFragment" in screens(wallet) && composeShows(shown) }
            assertFalse(composeTexts().toString(), composeShows(notShown))
        }
        search(R.string.digital_wallet_search_transactions_type_incoming, "Top up", "Transfer to Lucky Lanterns")
        wallet.onBackPressed()
        search(R.string.digital_wallet_search_transactions_type_outgoing, "Transfer to Lucky Lanterns", "Top up")
    }

    @Test
    fun dashboardWhoseContentFailsOffersTryAgainAndLoadsOnceTheContentComes() {
        val member = members.signIn()
        val content = "/digitalwallet/v10/wallet/welcome/content"
        member.graph.server.failing(content, true)
        val wallet = member.walletFromHome()
        val tryAgain = wallet.getString(R.string.button_try_again)
        fun button() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.button_primary)
        awaitUntil(state = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { LaunchDriver.texts(it) } }) { button()?.text?.toString() == tryAgain }

        // Once the content is served again, trying again loads the dashboard: its options sheet (refused while loading) opens.
        member.graph.server.failing(content, false)
        button()!!.performClick()
        options(wallet)
    }

    @Test
    fun walletEntryOpensTheOfflineStep() {
        // With the wallet's feature switch offline, the menu opens the offline step.
        members.signIn()
        val offline = launch(WalletActivity::class.java,
            intentOf(WalletActivity::class.java, DigitalWalletContent(), Step("", "", DigitalWalletStepName.WALLET_OFFLINE.stepName)))
        awaitUntil { "WalletOfflineFragment" in screens(offline) }
    }

    @Test
    fun walletEntryOpensOnboardingForAMemberWithoutAWallet() {
        // The menu reads the onboarding content and step (as its view model does), then opens the wallet on the terms.
        val riverside = members.signIn("10000003", "Riverside#2024")
        val content = runBlocking { riverside.wallet.getWalletOnboardingContent() }.body()!!
        val step = runBlocking { riverside.wallet.getWalletStep() }.body()!!
        val onboarding = launch(WalletActivity::class.java, intentOf(WalletActivity::class.java, content, step))
        awaitUntil { "WalletTermsAndConditionsFragment" in screens(onboarding) }

        // Accepting the terms moves on to the mobile step; the member enters the number to text the code to.
        onboarding.findViewById<View>(R.id.wallet_accept_btn)!!.performClick()
        awaitUntil { "WalletMobileFragment" in screens(onboarding) }
        val phone = onboarding.findViewById<ValidatedEditText>(R.id.input_phone)!!
        phone.editText.setText("412000111")
        val confirm = onboarding.findViewById<View>(R.id.button_confirm)!!
        awaitUntil { confirm.isEnabled }
        val lastDigits = phone.editTextValue.takeLast(3)
        confirm.performClick()
        awaitUntil { "WalletOtpVerificationFragment" in screens(onboarding) }

        // A code other than the one texted is refused, and the message names the number's last digits.
        val otp = LaunchDriver.screens(onboarding).last { it is WalletOtpVerificationFragment }
        val code = riverside.smsCode(otp.requireArguments().getString("referenceId")!!)
        val wrong = if (code == "000000") "111111" else "000000"
        listOf(R.id.p1, R.id.p2, R.id.p3, R.id.p4, R.id.p5, R.id.p6).forEachIndexed { i, pin -> onboarding.findViewById<EditText>(pin)!!.setText(wrong.substring(i, i + 1)) }
        onboarding.findViewById<View>(R.id.verification_btn)!!.performClick()
        val message = context.getString(R.string.digital_wallet_invalid_otp_content, lastDigits)
        assertTrue(message.contains(lastDigits))
        awaitUntil(state = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { LaunchDriver.texts(it) } }) {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { message in LaunchDriver.texts(it) } == true
        }
    }

    @Test
    fun takeABreakPausesTheWalletUntilTheChosenDay() {
        val member = members.signIn()
        // The dashboard options' take-a-break row: not on a break yet.
        val wallet = member.walletFromHome()
        options(wallet).findViewById<View>(R.id.take_a_break)!!.performClick()
        val activity = member.graph.follow(wallet)
        tap(activity, "Choose a break")
        awaitUntil { "WalletTakeABreakSetTimeFragment" in screens(activity) }
        // The third choice: a break of three days.
        activity.findViewById<Spinner>(R.id.takeABreakSelect)!!.setSelection(2)
        idleMain()
        activity.findViewById<View>(R.id.continueButton)!!.performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.button_primary) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_primary)!!.performClick()
        awaitUntil { activity.isFinishing }

        val status = runBlocking { member.wallet.getWalletStatus() }.body()!!
        assertEquals(WalletStatus.Status.TAKE_A_BREAK, status.toStatus())
        assertEquals(LocalDate.now(ZoneOffset.UTC).plusDays(4), LocalDateTime.parse(status.expiry).toLocalDate())

        // While the break runs, the same row opens the paused-until screen, with the day the break ends.
        val again = member.walletFromHome()
        options(again).findViewById<View>(R.id.take_a_break)!!.performClick()
        val paused = member.graph.follow(again)
        val text = "Your wallet is paused until ${status.expiryDisplay}."
        awaitUntil(state = { LaunchDriver.texts(paused.window.decorView) }) { text in LaunchDriver.texts(paused.window.decorView) }
    }

    @Test
    fun deactivateRowClosesTheWalletUntilItIsReactivated() {
        val member = members.signIn()
        val wallet = member.walletFromHome()
        awaitShown("\$250.00")
        val sheet = options(wallet)
        assertEquals(wallet.getString(R.string.digital_wallet_options), sheet.findViewById<TextView>(R.id.title)!!.text.toString())
        val row = sheet.findViewById<TextView>(R.id.activate)!!
        assertEquals(wallet.getString(R.string.digital_wallet_options_deactivate), row.text.toString())
        row.performClick()
        tap(wallet, "Deactivate")
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.button_primary)?.text?.toString() == "Yes, deactivate" }
        // the confirmation gives the day the wallet closes
        val closes = Regex("Your wallet closes on \\d{2}/\\d{2}/\\d{4}\\..*")
        assertTrue(LaunchDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).any { closes.matches(it) })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_primary)!!.performClick()
        awaitUntil { runBlocking { member.wallet.getWalletStatus() }.body()!!.toStatus() == WalletStatus.Status.PENDING_CLOSURE }

        // Back on the dashboard, the row now reactivates the wallet.
        awaitUntil { "WalletDashboardFragment" in screens(wallet) }
        awaitShown(wallet.getString(R.string.digital_wallet_main_cooling_off))
        val reactivate = options(wallet).findViewById<TextView>(R.id.activate)!!
        assertEquals(wallet.getString(R.string.digital_wallet_options_reactivate), reactivate.text.toString())
        reactivate.performClick()
        tap(wallet, "Reactivate")
        awaitUntil { runBlocking { member.wallet.getWalletStatus() }.body()!!.toStatus() == WalletStatus.Status.ACTIVE }
    }

    @Test
    fun aDailyDepositLimitIsSetFromTheHub() {
        val member = members.signIn()
        val hub = member.accountRow("Limits and budgets")
        assertTrue(hub is LimitsAndBudgetActivity)
        tap(hub, "Daily deposit limit")
        fun setLimit(dollars: String) {
            tap(hub, hub.getString(R.string.safer_gambling_set_limits_button))
            type(composeFields().first(), dollars)
            tap(hub, hub.getString(R.string.safer_gambling_set_limits_button))
            tap(hub, hub.getString(R.string.confirm))
        }
        // Below the range ($10 to $10,000): the stand-in refuses it, and the result says so.
        setLimit("5")
        awaitShown(hub.getString(R.string.forced_limits_failure_body_title))
        assertFalse(composeTexts().toString(), composeTexts().any { "%s" in it })
        tap(hub, hub.getString(R.string.close))
        assertEquals("100000", runBlocking { member.limits.getLimitsDetail(LimitsType.ALL.value, "SYD") }.body()!!.dailyDeposit!!.limit)

        setLimit("300")
        awaitShown(hub.getString(R.string.forced_limits_success_title))
        awaitShown(hub.getString(R.string.forced_limits_success_body))
        assertFalse(composeTexts().toString(), composeTexts().any { "%s" in it })
        val detail = runBlocking { member.limits.getLimitsDetail(LimitsType.ALL.value, "SYD") }.body()!!
        assertEquals("30000", detail.dailyDeposit!!.limit)
    }

    @Test
    fun forcedLimitsShowTheRangeAndSetTheDailyDeposit() {
        val member = members.signIn("10000003", "Riverside#2024")
        // As the member home starts it when a limit has no opt-in decision.
        val forced = launch(ForcedLimitsActivity::class.java)
        fun choose(tag: String, index: Int) {
            awaitUntil { LaunchDriver.composeNodes().count { SemanticsProperties.TestTag in it.config && it.config[SemanticsProperties.TestTag] == tag } == 4 }
            LaunchDriver.composeNodes().filter { SemanticsProperties.TestTag in it.config && it.config[SemanticsProperties.TestTag] == tag }[index]
                .config[SemanticsActions.OnClick].action!!()
            idleMain()
        }
        val optIn = forced.getString(R.string.forced_limits_opt_in).uppercase()
        val optOut = forced.getString(R.string.forced_limits_opt_out).uppercase()
        // the daily deposit limit (the first row) opted in: below the range, the form shows the range's minimum
        choose(optIn, 0)
        awaitUntil { composeFields().isNotEmpty() }
        type(composeFields().first(), "5")
        awaitShown(forced.getString(R.string.limits_min, "\$10"))
        type(composeFields().first(), "300")
        awaitUntil { !composeShows(forced.getString(R.string.limits_min, "\$10")) }
        // the three loss limits opted out
        (1..3).forEach { choose(optOut, it) }
        tap(forced, forced.getString(R.string.button_continue))
        tap(forced, forced.getString(R.string.confirm))
        awaitUntil { runBlocking { member.limits.getLimitsDetail(LimitsType.ALL.value, "SYD") }.body()!!.dailyDeposit!!.limit == "30000" }
    }

    @Test
    fun forcedLimitsAskingOnlyForTheMonthlyLossSetIt() {
        val member = members.signIn("10000003", "Riverside#2024")
        // the daily deposit opted in, the daily and weekly loss opted out: the form asks for the monthly loss limit alone
        runBlocking {
            member.limits.setDepositLimit(LimitsSetRequest(listOf(LimitsSetItem("Day", "30000", "True"))), "SYD")
            member.limits.setLossLimit(LimitsSetRequest(listOf(LimitsSetItem("Day", "", "False"), LimitsSetItem("Week", "", "False"))), "SYD")
        }
        fun monthly() = runBlocking { member.limits.getLimitsDetail(LimitsType.ALL.value, "SYD") }.body()!!.monthlyLoss!!
        fun decide(choice: Int, dollars: String?) {
            val forced = launch(ForcedLimitsActivity::class.java)
            tap(forced, forced.getString(choice).uppercase())
            dollars?.let { awaitUntil { composeFields().isNotEmpty() }; type(composeFields().first(), it) }
            tap(forced, forced.getString(R.string.button_continue))
            tap(forced, forced.getString(R.string.confirm))
            forced.finish()
        }
        decide(R.string.forced_limits_opt_in, "500")
        awaitUntil { monthly().limit == "50000" }
        // opting out is recorded as a decision too
        decide(R.string.forced_limits_opt_out, null)
        awaitUntil { monthly().optInFlag == "False" }
    }

    @Test
    fun forcedLimitsCannotBeLeftWithBackAndClosingLogsTheMemberOut() {
        members.signIn("10000003", "Riverside#2024")
        // As the member home starts it when a limit has no opt-in decision.
        val activity = launch(ForcedLimitsActivity::class.java)
        awaitShown(activity.getString(R.string.back_button))

        activity.onBackPressed()
        idleMain()
        assertFalse(activity.isFinishing)

        tap(activity, activity.getString(R.string.back_button))
        tap(activity, activity.getString(R.string.forced_limits_exit_dialog_button_exit))
        awaitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, LaunchDriver.nextStarted()?.component?.className)
        assertFalse((activity as StarBaseActivity<*, *>).sessionStar.isLoginValid)
    }

    @Test
    fun activityStatementIsGeneratedPolledAndDownloaded() {
        members.signIn()
        val activity = launch(PlayerActivityStatementActivity::class.java)
        val year = activity.findViewById<Spinner>(R.id.year_select)!!
        awaitUntil { year.adapter != null && year.adapter.count > 1 }
        year.setSelection(year.adapter.count - 1)
        idleMain()
        val month = activity.findViewById<Spinner>(R.id.month_select)!!
        awaitUntil { month.adapter != null && month.adapter.count > 1 }
        month.setSelection(1)
        idleMain()
        activity.findViewById<View>(R.id.generateButton)!!.performClick()

        val pdfName = activity.findViewById<TextView>(R.id.pdf_name)!!
        awaitUntil(30_000, { "year ${year.selectedItem} month ${month.selectedItem} progress ${activity.findViewById<View>(R.id.progressBarContainer)!!.isShown} dialog ${ShadowDialog.getLatestDialog()}" }) {
            pdfName.isShown && pdfName.text.isNotEmpty()
        }
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertTrue(shadowOf(downloads.getRequest(0)).uri.path!!.matches(Regex("/pas/v10/exports/[^/]+/file")))
    }

    @Test
    fun detailedStatementOfTheChosenMonthIsExportedAndDownloaded() {
        // a drop-down's pop-up asks for a frame each frame: frames come only as the clock moves
        ShadowChoreographer.setPaused(true)
        val activity = members.signIn().accountRow("Player detailed activity statement")
        assertTrue(activity is PlayerStatementActivity)
        val month = YearMonth.now().minusMonths(1)
        val monthName = month.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        // the year's drop-down, then the month's (each shows "Select" until one is chosen)
        tap(activity, "Select")
        tap(activity, "${month.year}")
        // the month's drop-down opens once the chosen year has reached its list, a few frames after the year's pop-up closed
        awaitUntil {
            if (LaunchDriver.composeNodes().none { SemanticsProperties.IsPopup in it.config }) tap(activity, "Select")
            composeShows(monthName)
        }
        tap(activity, monthName)
        tap(activity, activity.getString(R.string.player_activity_statement_button))

        val name = "${activity.getString(R.string.player_detailed_activity_statement)} $monthName ${month.year}"
        awaitUntil(30_000, { "\"$name\" not shown in ${composeTexts()}" }) { composeShows(name) }
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val download = shadowOf(downloads.getRequest(0))
        val file = Request.Builder().url(download.uri.toString()).apply { download.requestHeaders.forEach { header(it.first, it.second) } }.build()
        val pdf = OkHttpClient().newCall(file).execute().use { it.body!!.string() }
        assertTrue(pdf.contains("Detailed transaction statement %02d/%d".format(month.monthValue, month.year)))
    }

    @Test
    fun detailedStatementOfAnotherMonthIsNotOfferedTheEarlierFile() {
        ShadowChoreographer.setPaused(true)
        val activity = members.signIn().accountRow("Player detailed activity statement")
        val month = YearMonth.now().minusMonths(1)
        fun name(m: YearMonth) = m.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        tap(activity, "Select")
        tap(activity, "${month.year}")
        awaitUntil {
            if (LaunchDriver.composeNodes().none { SemanticsProperties.IsPopup in it.config }) tap(activity, "Select")
            composeShows(name(month))
        }
        tap(activity, name(month))
        tap(activity, activity.getString(R.string.player_activity_statement_button))
        val file = "${activity.getString(R.string.player_detailed_activity_statement)} ${name(month)} ${month.year}"
        awaitUntil(30_000, { "\"$file\" not shown in ${composeTexts()}" }) { composeShows(file) }

        // another month of the same year: the statement row of the month before goes
        val other = if (month.monthValue > 1) month.minusMonths(1) else month.plusMonths(1)
        awaitUntil {
            if (LaunchDriver.composeNodes().none { SemanticsProperties.IsPopup in it.config }) tap(activity, name(month))
            composeShows(name(other))
        }
        tap(activity, name(other))
        awaitUntil(state = { composeTexts() }) { !composeShows(file) }
    }

    @Test
    fun selfExclusionInformationOpensFromItsAccountRow() {
        val screen = members.signIn().accountRow("Wallet self exclusion")
        assertTrue(screen is WalletSelfExclusionDetailsActivity)
        // the stand-in's content for the member's property, with its call link
        awaitShown("You can exclude yourself from gaming areas.")
        awaitShown("Call")
    }
}
