/*
 * Checks the plain model rules the wallet screens depend on, with no Android or server involved.
 * It covers WalletStatus's predicates and its case-insensitive mapping to a Status, how the terms
 * version is compared, the content lookup with its local fallback item, and how a limit's opt-in
 * flag and balance are read.
 */
package au.com.renralia.app.modules.member.wallet

import au.com.renralia.app.modules.member.wallet.model.ContentApiCodes
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContentItem
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailItem
import au.com.renralia.app.modules.member.wallet.model.LimitsOptIn
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the wallet screens rest on: the status predicates that gate the dashboard, take a break and set-up reminder,
 * the content lookup with its local fallback, and the limit opt-in reading.
 */
class WalletRulesTest {

    @Test
    fun statusPredicatesGateTheWalletScreens() {
        // An active wallet works, offers a break, and needs no set-up.
        val active = WalletStatus("active")
        assertTrue(active.isStarDigiPayFunctional())
        assertTrue(active.showTakeABreak())
        assertFalse(active.showWalletSetup())

        // A wallet on a break still shows the take-a-break entry, which then opens the paused
        // screen.
        val onBreak = WalletStatus("takeabreak")
        assertTrue(onBreak.showTakeABreak())
        assertEquals(WalletStatus.Status.TAKE_A_BREAK, onBreak.toStatus())

        // A closed wallet goes back to set-up and offers no break.
        val closed = WalletStatus("closed")
        assertTrue(closed.showWalletSetup())
        assertFalse(closed.showTakeABreak())

        // While closure is pending, the wallet still works but offers neither a break nor set-up.
        val pending = WalletStatus("pendingclosure")
        assertTrue(pending.isStarDigiPayFunctional())
        assertFalse(pending.showTakeABreak())
        assertFalse(pending.showWalletSetup())

        // "disable" is a known status that leaves the wallet unusable; an unknown one maps to no status.
        assertFalse(WalletStatus("disable").isStarDigiPayFunctional())
        assertNull(WalletStatus("frozen").toStatus())
        // toStatus ignores case, the predicates do not.
        assertEquals(WalletStatus.Status.ACTIVE, WalletStatus("Active").toStatus())
        // "Active" with a capital letter maps to ACTIVE in toStatus, but the predicate that
        // compares exactly says false.
        assertFalse(WalletStatus("Active").isStarDigiPayFunctional())
    }

    @Test
    fun termsCountAsUpdatedOnlyWhenTheVersionDiffers() {
        val status = WalletStatus("active", latestTerms = "3")
        assertFalse(status.isTermsUpdated("3"))
        assertTrue(status.isTermsUpdated("4"))
        // Any version other than the latest counts as updated, including null.
        assertTrue(status.isTermsUpdated(null))
    }

    @Test
    fun contentLookupPrefersTheServerItemAndFallsBackToLocalText() {
        val content = DigitalWalletContent().apply {
            // Only the COMPLETE item exists, so WELCOME and TRANSFER_LIMIT_POPUP are looked up and
            // not found.
            add(DigitalWalletContentItem(ContentApiCodes.COMPLETE.code, "<p>Ready</p><p>Go</p>", "", "Done"))
        }
        assertEquals("Done", content.getDigitalWalletContentItem(ContentApiCodes.COMPLETE.code)?.title)
        assertNull(content.getDigitalWalletContentItem(ContentApiCodes.WELCOME.code))
        // The server's item wins over the "local" default. noParagraphs turns
        // "<p>Ready</p><p>Go</p>" into "Ready<br>Go".
        assertEquals("Ready<br>Go", content.getItemOrDefault(ContentApiCodes.COMPLETE.code, "local").noParagraphs())

        // A missing item is built from the requested code and the local description and title.
        val fallback = content.getItemOrDefault(ContentApiCodes.TRANSFER_LIMIT_POPUP.code, "Local body", defaultTitle = "Local title")
        assertEquals(ContentApiCodes.TRANSFER_LIMIT_POPUP.code, fallback.code)
        assertEquals("Local body", fallback.description)
        assertEquals("Local title", fallback.title)
    }

    @Test
    fun aLimitIsOptedInOnlyWithTheTrueFlagAndUnsetWithoutABalance() {
        // An opted-in limit with a balance to show counts as set.
        val set = LimitsDetailItem(optInFlag = "true", balanceDisplay = "$1,000")
        assertTrue(set.isOptedIn())
        assertFalse(set.isNotSet())
        // Without an opt-in decision, a limit is unset even when it has a balance.
        assertTrue(LimitsDetailItem(optInFlag = LimitsOptIn.NULL.value, balanceDisplay = "$1,000").isNotSet())
        // Being opted in is not enough: a limit with no balance display still counts as unset.
        assertTrue(LimitsDetailItem(optInFlag = LimitsOptIn.TRUE.value).isNotSet())
        // Only the true flag counts as opted in, whatever balance is shown.
        assertFalse(LimitsDetailItem(optInFlag = LimitsOptIn.FALSE.value, balanceDisplay = "$0").isOptedIn())
    }
}
