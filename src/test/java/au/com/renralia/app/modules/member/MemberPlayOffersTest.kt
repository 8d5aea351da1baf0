package au.com.renralia.app.modules.member

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.recyclerview.widget.RecyclerView
import au.com.renralia.app.R
import au.com.renralia.app.modules.launch.LaunchDriver.composeNodes
import au.com.renralia.app.modules.launch.LaunchDriver.composeTexts
import au.com.renralia.app.modules.launch.LaunchDriver.nextStarted
import au.com.renralia.app.modules.launch.LaunchDriver.screens
import au.com.renralia.app.modules.launch.LaunchDriver.tap
import au.com.renralia.app.modules.launch.LaunchDriver.texts
import au.com.renralia.app.modules.launch.model.Feature
import au.com.renralia.app.modules.launch.model.FeatureSwitchModel
import au.com.renralia.app.modules.launch.model.Filter
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.jackpots.ui.JackpotDetailActivity
import au.com.renralia.app.modules.member.jackpots.ui.JackpotListFragment
import au.com.renralia.app.modules.member.offers.ui.MemberOffersDetailFragment
import au.com.renralia.app.modules.member.offers.ui.MemberOffersFragment
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.starframework.views.SingleTabGroup
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Member home, dashboard, offers, draws, vouchers and jackpots against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MemberPlayOffersTest {
    @get:Rule
    val signedIn = SignedInMember()
    private val graph get() = signedIn.graph

    /** Taps a tab of the member's bottom bar. */
    private fun MemberActivity.tab(tab: BottomNavIndex) {
        findViewById<SingleTabGroup>(R.id.tab_group)!!.setChecked(tab.index, true)
        idle(1000)
    }

    /** Taps a tab of the Offers tab (offers, draws, vouchers) and gives its page. */
    private fun MemberActivity.offersTab(position: Int): View {
        tab(BottomNavIndex.OFFERS)
        awaitUntil { screens(this).filterIsInstance<MemberOffersFragment>().size == 1 }
        val offers = screens(this).filterIsInstance<MemberOffersFragment>().single().requireView()
        offers.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(position)!!.select()
        idle(1000)
        return offers
    }

    /**
     * The Offers tab lists the member's inbox offer with the day it expires; tapping it opens the offer's page and marks
     * it read.
     */
    @Test
    fun offersTabListsTheInboxOfferAndOpensIt() {
        val home = graph.home()
        home.tab(BottomNavIndex.OFFERS)
        awaitUntil { composeTexts(home.window.decorView).containsAll(listOf("Current Offers", "Double points", "Expires 31/03/2027")) }
        assertEquals(1, home.countBadgeOffers)

        // the member taps the offer's picture
        tap(home, "Double points", home.window.decorView)
        awaitUntil { screens(home).any { it is MemberOffersDetailFragment } }
        val page = home.findViewById<WebView>(R.id.offers_detail_content)!!
        awaitUntil { shadowOf(page).lastLoadedUrl?.endsWith("/web/inbox/M-2") == true }
        awaitUntil { home.countBadgeOffers == 0 }
    }

    /** An upcoming offer's card in the Offers tab tells the day it starts. */
    @Test
    fun offersTabShowsWhenAnUpcomingOfferStarts() {
        val member = MemberTestGraph("10000003", "Riverside#2024")
        try {
            val home = member.home()
            home.tab(BottomNavIndex.OFFERS)
            awaitUntil { composeTexts(home.window.decorView).containsAll(listOf("Winter dining", "Starts 01/06/2027")) }
        } finally {
            member.close()
        }
    }

    /** The Draws tab lists the promotional draws of the member's property and tier. */
    @Test
    fun drawsTabListsTheMembersDraws() {
        val page = graph.home().offersTab(MemberOffersFragment.DRAWS)
        awaitUntil { texts(page).containsAll(listOf("Summer car draw", "Major draw", "Holiday cash draw", "Cash draw")) }
    }

    /** The Vouchers tab lists the member's vouchers, soonest expiry first; Redeem shows the voucher's code as a QR code. */
    @Test
    fun vouchersTabListsVouchersAndRedeemShowsTheirQrCode() {
        val page = graph.home().offersTab(MemberOffersFragment.VOUCHERS)
        val list = page.findViewById<RecyclerView>(R.id.vouchers_list_view)!!
        awaitUntil { list.childCount == 2 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Dining credit", "Free play"), rows.map { it.findViewById<TextView>(R.id.title)!!.text.toString() })

        rows[1].findViewById<View>(R.id.button_redeem)!!.performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.qrCode_image)?.drawable != null }
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals("Free play", dialog.findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        val qr = (dialog.findViewById<ImageView>(R.id.qrCode_image)!!.drawable as BitmapDrawable).bitmap
        assertEquals("B502", qrText(qr))
    }

    /** The Play tab lists the property's jackpots and their amounts; one starred there is still starred when the list loads again. */
    @Test
    fun playTabListsJackpotsAndAFavouriteSurvivesAReload() {
        val home = graph.home()
        home.tab(BottomNavIndex.PLAY)
        awaitUntil {
            composeTexts(home.window.decorView).joinToString("").let { "$125,480.50DRAGON LINK GRAND" in it && "$2,310.00LIGHTNING MINI" in it }
        }
        tap(home, "Favourite item icon", home.window.decorView, row = "LIGHTNING MINI")
        // the stand-in keeps both starred
        awaitUntil { Regex("\"favourite\":true").findAll(graph.get("/patrons/jackpot/v10/list")).count() == 2 }

        val again = graph.home()
        again.tab(BottomNavIndex.PLAY)
        awaitUntil { screens(again).filterIsInstance<JackpotListFragment>().size == 1 }
        val list = screens(again).filterIsInstance<JackpotListFragment>().single().baseViewModel
        awaitUntil { list.jackpotData.size == 2 }
        assertEquals(listOf(true, true), list.jackpotData.map { it.favourite })
    }

    /** The Play tab's jackpot amounts show dark on their white boxes, and the header's total light on its band. */
    @Test
    fun playTabJackpotAmountsShowOnTheirBackgrounds() {
        val home = graph.home()
        home.tab(BottomNavIndex.PLAY)
        fun colour(node: SemanticsNode) =
            mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color
        // line by line: the header's total on its dark band, then each row's amount in its white box
        fun lines() = composeNodes(home.window.decorView)
            .filter { it.config.getOrNull(SemanticsProperties.Text).orEmpty().singleOrNull()?.text?.singleOrNull()?.isDigit() == true }
            .groupBy { it.boundsInRoot.top }.values.map { line -> line.map { colour(it) }.distinct() }
        awaitUntil { composeTexts(home.window.decorView).joinToString("").let { "$125,480.50" in it && "$2,310.00" in it } && lines().size == 3 }
        assertEquals(listOf(listOf(Color.White), listOf(Color.Black), listOf(Color.Black)), lines())
    }

    /** A jackpot opened from the Play tab shows its alert; an alert raised there is the one it shows when opened again. */
    @Test
    fun jackpotDetailAlertSurvivesAReload() {
        val home = graph.home()
        home.tab(BottomNavIndex.PLAY)
        awaitUntil { composeTexts(home.window.decorView).contains("DRAGON LINK GRAND") }
        tap(home, "DRAGON LINK GRAND", home.window.decorView)
        val intent = nextStarted()!!
        val detail = graph.launch(JackpotDetailActivity::class.java, intent)
        awaitUntil { composeTexts(detail.window.decorView).containsAll(listOf("Dragon Link Grand", "$50,000.00")) }

        tap(detail, "Jackpots set alert", detail.window.decorView)
        tap(detail, "Jackpot slider plus", detail.window.decorView)
        tap(detail, "JACKPOT THRESHOLD LABEL UPDATE", detail.window.decorView)
        awaitUntil { composeTexts(detail.window.decorView).contains("$50,010.00") }

        val again = graph.launch(JackpotDetailActivity::class.java, intent)
        awaitUntil { composeTexts(again.window.decorView).containsAll(listOf("Dragon Link Grand", "$50,010.00")) }
    }

    /**
     * A jackpot with no alert yet opens with the first-time alert sheet, and its alert slider starts at the
     * jackpot's lowest alert ($500, shown on the slider's $1,000 step).
     */
    @Test
    fun jackpotWithoutAnAlertStartsAtItsLowestAlert() {
        val home = graph.home()
        home.tab(BottomNavIndex.PLAY)
        awaitUntil { composeTexts(home.window.decorView).contains("LIGHTNING MINI") }
        tap(home, "LIGHTNING MINI", home.window.decorView)
        val detail = graph.launch(JackpotDetailActivity::class.java, nextStarted()!!)
        awaitUntil { composeTexts().contains(detail.getString(R.string.jackpots_set_alert_message)) }
        tap(detail, "Jackpots set alert", detail.window.decorView)
        awaitUntil { composeTexts(detail.window.decorView).contains("$1,000") }
    }

    /** The text a QR code image holds. */
    private fun qrText(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    /** The feature switches that hide an entry point: a listed member, or the home property's tiers. */
    @Test
    fun featureSwitchFiltersByMemberPropertyAndTier() {
        fun manager(members: List<String>?, tiers: List<String>) = FeatureSwitchManager(
            FeatureSwitchModel(listOf(Feature(FeatureCode.JACKPOTS.value, true, true, listOf(Filter("syd", tiers)), members, false)))
        )
        graph.session.loyalty = Loyalty(memberId = "10000001", currentTier = "Gold", homeProperty = "SYD")
        val entry = FeatureSwitchManager.FeatureCheckTypes.CHECK_ENTRY_POINT
        val online = FeatureSwitchManager.FeatureCheckTypes.CHECK_ONLINE_STATUS
        assertTrue(manager(null, listOf("gold")).isFeatureEnabled(FeatureCode.JACKPOTS, graph.session, entry))
        assertFalse(manager(null, listOf("platinum")).isFeatureEnabled(FeatureCode.JACKPOTS, graph.session, entry))
        assertTrue(manager(listOf("10000001"), emptyList()).isFeatureEnabled(FeatureCode.JACKPOTS, graph.session, entry))
        // offline switches the entry off whatever the filters say
        assertFalse(manager(null, listOf("gold")).isFeatureEnabled(FeatureCode.JACKPOTS, graph.session, online))
    }
}
