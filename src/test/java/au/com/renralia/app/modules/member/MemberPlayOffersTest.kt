package au.com.renralia.app.modules.member

import au.com.renralia.app.modules.launch.model.Feature
import au.com.renralia.app.modules.launch.model.FeatureSwitchModel
import au.com.renralia.app.modules.launch.model.Filter
import au.com.renralia.app.modules.member.dashboard.repository.MemberDashboardRepository
import au.com.renralia.app.modules.member.dashboard.viewmodels.MemberDashboardViewModel
import au.com.renralia.app.modules.member.draws.data.MemberDrawsRepository
import au.com.renralia.app.modules.member.draws.viewmodel.MemberDrawsViewModel
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.jackpots.data.JackpotsRepository
import au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotDetailViewModel
import au.com.renralia.app.modules.member.jackpots.viewmodel.JackpotViewModel
import au.com.renralia.app.modules.member.vouchers.data.MemberVouchersRepository
import au.com.renralia.app.modules.member.vouchers.model.MemberIncentives
import au.com.renralia.app.modules.member.vouchers.viewmodel.MemberVouchersViewModel
import au.com.renralia.app.modules.utils.FeatureCode
import au.com.renralia.app.modules.utils.FeatureSwitchManager
import au.com.renralia.app.starframework.data.result.State
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Member home, dashboard, offers, draws, vouchers and jackpots (issue 7) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MemberPlayOffersTest {
    private lateinit var graph: MemberTestGraph

    @Before
    fun setUp() {
        graph = MemberTestGraph("10000001", "Sunrise#2024")
    }

    @After
    fun tearDown() {
        if (::graph.isInitialized) graph.close()
    }

    private fun jackpots() = graph.inject(JackpotViewModel(JackpotsRepository(graph.api, graph.session, graph.storage)))

    /** E5: the list loads, and a starred jackpot is still starred when the list is loaded again. */
    @Test
    fun jackpotFavouriteSurvivesAReload() {
        val first = jackpots()
        first.refreshJackpots()
        awaitUntil { first.jackpotData.isNotEmpty() }
        val unstarred = first.jackpotData.first { !it.favourite }
        first.onFavourite(unstarred.jackpotId)
        assertTrue(first.jackpotData.first { it.jackpotId == unstarred.jackpotId }.favourite)

        val second = jackpots()
        awaitUntil(timeoutMs = 10_000) {
            if (second.jackpotData.isEmpty()) second.refreshJackpots()
            second.jackpotData.firstOrNull { it.jackpotId == unstarred.jackpotId }?.favourite == true
        }
    }

    /** E6: the alert threshold set on a jackpot is the limit the detail reads back. */
    @Test
    fun jackpotThresholdSurvivesAReload() {
        val repository = JackpotsRepository(graph.api, graph.session, graph.storage)
        val detail = graph.inject(JackpotDetailViewModel(repository))
        detail.jackpotId = "JP-SYD-1"
        detail.refreshCurrentJackpot(false)
        awaitUntil { detail.jackpotData != null }
        assertEquals("50000", detail.jackpotData!!.limit)

        detail.jackpotSliderValue.intValue = 60000
        detail.setThreshold(60000)
        awaitUntil { detail.jackpotData?.limit == "60000" }

        val again = graph.inject(JackpotDetailViewModel(repository))
        again.jackpotId = "JP-SYD-1"
        again.refreshCurrentJackpot(false)
        awaitUntil { again.jackpotData != null }
        assertEquals("60000", again.jackpotData!!.limit)
    }

    /** E4: the member's vouchers come back from the incentives call. */
    @Test
    fun vouchersLoadForTheMember() {
        graph.session.loyalty = Loyalty(memberId = "10000001", currentTier = "Gold", homeProperty = "SYD")
        val vouchers = graph.inject(MemberVouchersViewModel(MemberVouchersRepository(graph.api, graph.session)))
        val states = graph.states(vouchers.uiState)
        vouchers.getVouchersList()
        awaitUntil { states.loaded<MemberIncentives>().isNotEmpty() }
        val incentives = states.loaded<MemberIncentives>().first()
        assertEquals(2, incentives.incentivesList?.size)
    }

    /** E3: the promotional draws of the member's property and tier load. */
    @Test
    fun drawsLoadForTheMember() {
        graph.session.loyalty = Loyalty(memberId = "10000001", currentTier = "Gold", homeProperty = "SYD")
        val draws = graph.inject(MemberDrawsViewModel(MemberDrawsRepository(graph.api, graph.storage), graph.storage, graph.session))
        val states = graph.states(draws.uiState)
        draws.gettingPromoDraws()
        awaitUntil { states.any { it is State.Loaded } }
    }

    /** D4: the dashboard shows the member's loyalty, sections and the benefits of each tier. */
    @Test
    fun dashboardLoadsLoyaltySectionsAndBenefits() {
        val repository = MemberDashboardRepository(graph.authApi, graph.api, graph.storage)
        val dashboard = graph.inject(MemberDashboardViewModel(repository))
        dashboard.loadData()
        awaitUntil { dashboard.dashboardList != null && dashboard.benefitsList != null }
        assertEquals("Gold", dashboard.loyalty.currentTier)
        assertEquals("10000001", graph.session.loyalty?.memberId)
        assertFalse(dashboard.benefitsList?.sectionList.isNullOrEmpty())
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
