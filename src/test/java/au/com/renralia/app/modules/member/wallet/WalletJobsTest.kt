/*
 * Exercises wallet and limits jobs directly through the app's repositories and one view model,
 * with no screen involved, against a signed-in member on the test server. Tests either await
 * repository calls inside runBlocking or inject a view model through the graph and watch its
 * emitted states. Two members are used: the default one has an active wallet with a balance, and
 * the one signed in with the second number has not yet onboarded and has no limit decisions.
 */
package au.com.renralia.app.modules.member.wallet

import au.com.renralia.app.modules.member.wallet.model.ActiveAssetResponse
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletStepName
import au.com.renralia.app.modules.member.wallet.model.FundsTransferResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsOptIn
import au.com.renralia.app.modules.member.wallet.model.LimitsSetItem
import au.com.renralia.app.modules.member.wallet.model.LimitsSetRequest
import au.com.renralia.app.modules.member.wallet.model.LimitsType
import au.com.renralia.app.modules.member.wallet.model.Payload
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.model.WalletBalances
import au.com.renralia.app.modules.member.wallet.model.WalletTakeABreakRequest
import au.com.renralia.app.modules.member.wallet.model.WalletTermsRequest
import au.com.renralia.app.modules.member.wallet.viewmodel.PlayGameViewModel
import au.com.renralia.app.starframework.data.result.State
import au.com.renralia.app.modules.member.loaded
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The wallet jobs without a screen test of their own, and the rules the screens
 * rest on, through the app's own repositories, Retrofit services and view models, with the real application and a member
 * signed in against the stand-in server, which keeps the wallet's balances, transfers, transactions, limits, breaks and
 * statements.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WalletJobsTest {

    /**
     * WalletMember closes whatever member the test signed in, together with its server, after
     * every test.
     */
    @get:Rule
    val members = WalletMember()

    @Test
    fun setUpReminderIsForAMemberStillToOnboard() = runBlocking {
        // This member has no wallet yet, so the status and step describe onboarding.
        val wallet = members.signIn("10000003", "Riverside#2024").wallet
        val status = wallet.getWalletStatus().body()!!
        assertEquals(WalletStatus.Status.PRE_ONBOARDING, status.toStatus())
        // A pre-onboarding status is expected to offer the set-up reminder, and the next step is
        // the terms.
        assertTrue(status.showWalletSetup())
        assertEquals(DigitalWalletStepName.TCS.stepName, wallet.getWalletStep().body()!!.step)
    }

    @Test
    fun onboardingAcceptsTermsVerifiesTheTextedCodeAndRegisters() = runBlocking {
        val fixture = members.signIn("10000003", "Riverside#2024")
        val wallet = fixture.wallet
        // Accepting the terms is an event for the TCS step; Payload(1, …) is the payload this test
        // sends with it.
        assertTrue(wallet.walletEventCoroutines(WalletTermsRequest(DigitalWalletStepName.TCS.stepName, Payload(1, null, "", ""))).isSuccessful)
        assertEquals(DigitalWalletStepName.VERIFY_PHONE_NUMBER.stepName, wallet.getWalletStep().body()!!.step)

        // The step's response carries the referenceId under which the test server keeps the texted
        // code.
        val sent = wallet.walletEventCoroutines(
            WalletTermsRequest(DigitalWalletStepName.SEND_VERIFY_CODE.stepName, Payload(phoneNumber = "412000111", countryCode = "61"))
        ).body()!!
        // The code is read back from the server's outbox, standing in for the member's phone.
        val code = fixture.smsCode(sent.referenceId)
        assertTrue(wallet.walletEventCoroutines(
            WalletTermsRequest(DigitalWalletStepName.PHONE_VERIFY_CODE.stepName, Payload(referenceId = sent.referenceId, code = code))
        ).isSuccessful)
        assertEquals(DigitalWalletStepName.REGISTER_ACCOUNT.stepName, wallet.getWalletStep().body()!!.step)
        // Registering the account is the last step; after it the wallet status must read ACTIVE.
        assertTrue(wallet.walletEventCoroutines(WalletTermsRequest(DigitalWalletStepName.REGISTER_ACCOUNT.stepName, Payload())).isSuccessful)
        assertEquals(WalletStatus.Status.ACTIVE, wallet.getWalletStatus().body()!!.toStatus())
    }

    @Test
    fun playGameTransfersWithinTheBalanceAndRefusesMore() {
        val signedIn = members.signIn()
        // The view model is built by hand and then given the fields Hilt would inject, without
        // starting an activity.
        val model = signedIn.graph.inject(PlayGameViewModel(signedIn.wallet))
        // Collection starts before any call, so every state the model emits afterwards is
        // captured.
        val states = signedIn.graph.states(model.uiState)
        model.getPlayGameActiveAsset()
        awaitUntil { states.loaded<ActiveAssetResponse>().isNotEmpty() }
        val asset = states.loaded<ActiveAssetResponse>().first()
        // Above the 250.00 balance: refused.
        model.fundsTransfer(asset.assetId, "300.00", asset.gameName, asset.property)
        // Any error state counts as the refusal; the test does not check which error it is.
        awaitUntil { states.any { it is State.Error } }
        model.fundsTransfer(asset.assetId, "40.00", asset.gameName, asset.property)
        awaitUntil { states.loaded<FundsTransferResponse>().isNotEmpty() }
        model.getBalance(asset.property)
        awaitUntil { states.loaded<WalletBalances>().isNotEmpty() }
        // The balance is 250.00, the refused 300.00 changes nothing, and the accepted 40.00 leaves
        // 250.00 − 40.00 = 210.00 in the "Wallet" account.
        assertEquals("210.00", states.loaded<WalletBalances>().last().balances.first { it.accountType == "Wallet" }.currentBalanceUnformatted)
    }

    @Test
    fun aSecondBreakCannotStartWhileOneRuns() = runBlocking {
        val wallet = members.signIn().wallet
        // Seven days is the first break, and the server accepts it.
        assertTrue(wallet.walletTakeABreak(WalletTakeABreakRequest(7)).isSuccessful)
        // A second break while the first runs is answered with HTTP 400.
        assertEquals(400, wallet.walletTakeABreak(WalletTakeABreakRequest(3)).code())
    }

    @Test
    fun aLossLimitGoesThroughTheLossRouteAndIsReadBack() = runBlocking {
        val limits = members.signIn().limits
        // Limits are sent as strings in hundredths of a dollar, the unit the screen tests show, so
        // "20000" means $200.
        val loss = LimitsSetRequest(listOf(LimitsSetItem(LimitsType.WEEKLY_LOSS.duration, "20000", LimitsOptIn.TRUE.value)))
        // A loss limit goes through setLossLimit, and "SYD" is the property the graph selected.
        assertTrue(limits.setLossLimit(loss, "SYD").isSuccessful)
        val detail = limits.getLimitsDetail(LimitsType.ALL.value, "SYD").body()!!
        assertTrue(detail.weeklyLoss!!.isOptedIn())
        assertEquals("20000", detail.weeklyLoss!!.limit)
    }

    @Test
    fun forcedLimitsKnowWhichLimitsAreStillToBeChosen() = runBlocking {
        val status = members.signIn("10000003", "Riverside#2024").limits.getLimitsStatus().body()!!
        // For this member, every limit's opt-in flag still holds the NULL value, which is the case
        // the forced-limits screen asks about.
        assertTrue(status.limits.all { it.optInFlag == LimitsOptIn.NULL.value })
    }
}
