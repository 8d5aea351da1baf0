package au.com.renralia.app.modules.member

import android.app.Application
import au.com.renralia.app.modules.member.account.email.AccountUpdateResponse
import au.com.renralia.app.modules.member.account.marketcommunication.MarketCommViewModel
import au.com.renralia.app.modules.member.account.pin.AccountPinViewModel
import au.com.renralia.app.modules.member.account.repository.AccountRepository
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletRepository
import au.com.renralia.app.starframework.data.result.State
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Member account settings (issue 8) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberAccountSettingsTest {
    private lateinit var server: BackendServer
    private lateinit var graph: MemberTestGraph

    @Before
    fun setUp() {
        server = BackendServer.start()
        graph = MemberTestGraph("10000001", "Sunrise#2024")
    }

    @After
    fun tearDown() {
        graph.close()
        server.stop()
    }

    private fun accounts() = AccountRepository(graph.authApi, graph.api, graph.storage, graph.env, graph.session, graph.apiService)

    private fun loadProfile(): CustomerProfile {
        val prefs = graph.inject(MarketCommViewModel(accounts(), graph.context))
        val states = graph.states(prefs.uiState)
        prefs.loadCustomerProfile()
        awaitUntil { states.loaded<CustomerProfile>().isNotEmpty() }
        return states.loaded<CustomerProfile>().first()
    }

    /** G1/G2: the detail rows come from the profile, in their fixed order. */
    @Test
    fun detailRowsComeFromTheProfile() {
        val profile = loadProfile()
        val rows = profile.buildDataDetailItemList(profile).map { it.data!!.target.name }
        assertEquals(listOf("EMAIL", "MOBILE", "HOME_PHONE", "RESIDENTIAL_ADDRESS", "MAILING_ADDRESS"), rows)
        assertTrue(profile.residentialAddressStr.contains("Pyrmont"))
    }

    /** G7: a changed SMS preference is saved and is what the profile reads back. */
    @Test
    fun marketingPreferencesAreSavedAndReadBack() {
        val profile = loadProfile()
        val smsBefore = profile.mobilePhone!!.isContactable
        val prefs = graph.inject(MarketCommViewModel(accounts(), graph.context))
        val states = graph.states(prefs.uiState)
        prefs.updateProfile(profile)
        prefs.updateSmsStatus(!smsBefore)
        prefs.updateMarketPreference()
        awaitUntil { states.loaded<AccountUpdateResponse>().isNotEmpty() }

        assertEquals(!smsBefore, loadProfile().mobilePhone!!.isContactable)
    }

    /** G8: the current PIN is checked first; a wrong one is refused, the right one accepted. */
    @Test
    fun aWrongCurrentPinIsRefused() {
        val pin = graph.inject(AccountPinViewModel(DigitalWalletRepository(graph.authApi, graph.api, graph.env, graph.session), accounts()))
        val states = graph.states(pin.uiState)
        pin.verifyPin("1111")
        awaitUntil { states.any { it is State.Error } }
        pin.verifyPin("2468")
        awaitUntil { states.loaded<AccountUpdateResponse>().isNotEmpty() }
        assertEquals(1, states.count { it is State.Error })
    }
}
