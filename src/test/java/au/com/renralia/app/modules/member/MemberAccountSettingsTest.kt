/*
 * Drives the account settings view models for a signed-in member. Each test builds a fresh
 * AccountRepository from the rule's graph, injects a view model, and reads results from the states
 * recorded off its uiState. loadProfile is the shared way to get the member's current profile. The
 * phone test also calls it after an update to read the saved number back. The address test only
 * checks validation, through the LiveData each validator updates.
 */
package au.com.renralia.app.modules.member

import au.com.renralia.app.modules.member.account.address.AddressMailingBreakdownViewModel
import au.com.renralia.app.modules.member.account.common.Country
import au.com.renralia.app.modules.member.account.common.ValidationStatus
import au.com.renralia.app.modules.member.account.email.AccountUpdateResponse
import au.com.renralia.app.modules.member.account.phone.AccountPhoneViewModel
import au.com.renralia.app.modules.member.account.phone.PhoneType
import au.com.renralia.app.modules.member.account.marketcommunication.MarketCommViewModel
import au.com.renralia.app.modules.member.account.pin.AccountPinViewModel
import au.com.renralia.app.modules.member.account.repository.AccountRepository
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.modules.member.wallet.data.DigitalWalletRepository
import au.com.renralia.app.starframework.data.result.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Member account settings against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MemberAccountSettingsTest {
    @get:Rule
    val signedIn = SignedInMember()
    /**
     * A getter, not a stored value, so signedIn.graph is read at each use, after the rule has run,
     * rather than when the class is constructed.
     */
    private val graph get() = signedIn.graph

    /**
     * Each call builds a new repository over the same graph services, in the order
     * AccountRepository's constructor takes them.
     */
    private fun accounts() = AccountRepository(graph.authApi, graph.api, graph.storage, graph.env, graph.session, graph.apiService)

    private fun loadProfile(): CustomerProfile {
        // MarketCommViewModel serves here only as the way to load the profile.
        val prefs = graph.inject(MarketCommViewModel(accounts(), graph.context))
        // Recording starts before loadCustomerProfile is called, so the loaded profile cannot be
        // emitted before anything is listening.
        val states = graph.states(prefs.uiState)
        prefs.loadCustomerProfile()
        awaitUntil { states.loaded<CustomerProfile>().isNotEmpty() }
        // first() takes the earliest loaded profile, so a later emission would not change what is
        // returned.
        return states.loaded<CustomerProfile>().first()
    }

    /** The detail rows come from the profile, in their fixed order. */
    @Test
    fun detailRowsComeFromTheProfile() {
        val profile = loadProfile()
        // The !! assumes every row carries data; the assertion compares the rows' target enum
        // names, in order.
        val rows = profile.buildDataDetailItemList(profile).map { it.data!!.target.name }
        assertEquals(listOf("EMAIL", "MOBILE", "HOME_PHONE", "RESIDENTIAL_ADDRESS", "MAILING_ADDRESS"), rows)
        assertTrue(profile.residentialAddressStr.contains("Pyrmont"))
    }

    /** A new home phone is saved and read back in the profile. */
    @Test
    fun homePhoneIsUpdated() {
        val phone = graph.inject(AccountPhoneViewModel(accounts()))
        val states = graph.states(phone.uiState)
        phone.customerProfile = loadProfile()
        // The current phone item and phone type are set before updatePhone, which is called with a
        // country code and the local number.
        phone.currentPhoneItem = phone.customerProfile!!.homePhone
        phone.phoneType = PhoneType.HOME_PHONE
        phone.updatePhone("+61", "0291234567")
        awaitUntil { states.loaded<AccountUpdateResponse>().isNotEmpty() }
        // The profile is loaded again instead of reusing the old one, so the check sees what was
        // saved: 0291234567 reads back as 291234567, without its leading 0.
        assertEquals("291234567", loadProfile().homePhone!!.localNumber)
    }

    /** An Australian address needs line 1, suburb, state and a four-digit postcode; abroad, line 1 alone. */
    @Test
    fun mailingAddressValidationFollowsTheCountry() {
        val address = graph.inject(AddressMailingBreakdownViewModel(accounts()))
        address.updateCountry(Country("AU", "Australia", "+61", ""))
        // The form status is a LiveData, and a LiveData built from others only computes its value
        // while observed, hence the empty observeForever.
        val form = address.formValidateStatus()
        form.observeForever {}
        address.validateAddressLine1("1 Harbour Street")
        address.validateSuburb("")
        // "20" has two digits, short of the four an Australian postcode needs; with the empty
        // suburb, either failure alone makes the form INVALID.
        address.validatePostcode("20")
        assertEquals(ValidationStatus.INVALID, address.postcodeValidationModel.value?.status)
        assertEquals(ValidationStatus.INVALID, address.suburbValidationModel.value?.status)
        assertEquals(ValidationStatus.INVALID, form.value?.status)

        // An empty line 1 is refused wherever the address is.
        address.changeCountry(Country("NZ", "New Zealand", "+64", ""))
        // The form status is taken again after the country change and given its own observer
        // before it is read.
        val abroad = address.formValidateStatus()
        abroad.observeForever {}
        address.validateAddressLine1("")
        assertEquals(ValidationStatus.INVALID, abroad.value?.status)
        address.validateAddressLine1("12 Queen Street")
        assertEquals(ValidationStatus.VALID, abroad.value?.status)
    }
}
