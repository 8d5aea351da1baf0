/*
 * Holds the state of a mailing-address edit screen: the chosen country and address, one-shot
 * navigation flags and a validation result, each exposed as read-only LiveData over a private
 * mutable field. The screen raises a flag through a navigationTo method, observes it, then clears
 * it with the matching Done method. A chosen address goes through updateSelectedAddress, and
 * updateAddress merges it with customerProfile into an update request.
 */
package au.com.renralia.app.modules.member.account.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.member.account.address.model.AccountAddressUpdate
import au.com.renralia.app.modules.member.account.address.model.AccountAddressUpdateRequest
import au.com.renralia.app.modules.member.account.address.model.ExperianAddress
import au.com.renralia.app.modules.member.account.common.Country
import au.com.renralia.app.modules.member.account.common.ValidationModel
import au.com.renralia.app.modules.member.account.common.ValidationStatus
import au.com.renralia.app.modules.member.account.detail.model.DetailTargets
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.customer.model.ChannelPreference
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.starframework.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountMailingAddressViewModel @Inject constructor(
    private val accountDataSource: AccountDataSource
) : BaseViewModel() {

    private val _selectedCountry = MutableLiveData<Country>()
    private val _selectedAddress = MutableLiveData<ExperianAddress>()

    /**
     * Each flag is a one-shot event, so the observer must reset it through its Done method, or
     * LiveData redelivers true and repeats the navigation.
     */
    private val _navigateToCountry = MutableLiveData<Boolean>()
    private val _navigateToAddressSearch = MutableLiveData<Boolean>()
    private val _navigateToAddressBreakdown = MutableLiveData<Boolean>()

    private val _validationModel = MutableLiveData<ValidationModel>()
    val validationModel: LiveData<ValidationModel>
        get() = _validationModel

    private fun navigationToAddressBreakdown() {
        _navigateToAddressBreakdown.value = true
    }

    fun addressNavigationDone() {
        _navigateToAddressSearch.value = false
    }

    val navigateToAddressBreakdown: LiveData<Boolean>
        get() = _navigateToAddressBreakdown

    val navigateToAddressSearch: LiveData<Boolean>
        get() = _navigateToAddressSearch

    val navigateToCountry: LiveData<Boolean>
        get() = _navigateToCountry

    val selectedAddress: LiveData<ExperianAddress>
        get() = _selectedAddress

    val selectedCountry: LiveData<Country>
        get() = _selectedCountry

    /**
     * Set by the caller. While it is null, updateAddress does nothing.
     */
    var customerProfile: CustomerProfile? = null

    /**
     * Checks run in order and the first match wins, so an unchanged selected address gives false
     * even for another country. For example, with countryName "Australia", hint "Search" and
     * addressString " Search ", the trimmed text equals the hint and the result is false. Two
     * nulls count as equal in the first check, which also gives false.
     */
    fun isValueChanged(countryName: String, addressString: String, addressHint: String): Boolean {
        return when {
            _selectedAddress.value?.addressString.equals(customerProfile?.mailingAddressStrCompare, ignoreCase = true) -> {
                false
            }

            countryName == Australia && addressString.trim() == addressHint -> {
                false
            }

            // Unlike the first check, this one is case-sensitive and uses the passed text, not the
            // selected address.
            countryName == Australia && (addressString.isEmpty() || addressString == customerProfile?.mailingAddressStrCompare) -> {
                false
            }

            else -> true

        }
    }

    fun navigationDone() {
        _navigateToCountry.value = false
    }

    fun navigationToAddressBreakdownDone() {
        _navigateToAddressBreakdown.value = false
    }

    fun navigationToAddressSearch() {
        _navigateToAddressSearch.value = true
    }

    fun navigationToCountry() {
        _navigateToCountry.value = true
    }

    /**
     * Stores a placeholder address whose only entry maps addressLine1 to the hint.
     */
    fun setEmptyAddress(addressHint: String) {
        _selectedAddress.value = ExperianAddress(
            listOf(
                mapOf("addressLine1" to addressHint)
            )
        )
    }

    fun updateAddress() {
        customerProfile?.let {
            val mailingAddress = it.mailingAddress
            val selectedAddress = this.selectedAddress.value
            // Missing parts of the address become empty strings. Country is always the AU code
            // whatever selectedCountry holds, and province repeats the state.
            val update = AccountAddressUpdate(
                type = DetailTargets.getDetailTargetItem(DetailTargets.MAILING_ADDRESS, 1),
                isContactable = mailingAddress?.isContactable ?: false,
                addressLine1 = selectedAddress?.address1.nullToEmpty(),
                addressLine2 = selectedAddress?.address2.nullToEmpty(),
                suburb = selectedAddress?.suburb.nullToEmpty(),
                state = selectedAddress?.state.nullToEmpty(),
                country = AustraliaCountryCode,
                province = selectedAddress?.state.nullToEmpty(),
                postcode = selectedAddress?.postCode.nullToEmpty(),
                delete = false
            )
            val request = AccountAddressUpdateRequest(
                addressesList = listOf(update),
                channelPreference = it.channelPreference ?: ChannelPreference()
            )
            // Launched in viewModelScope, so the call is cancelled if the view model is cleared.
            callWithLoading { onLoadComplete ->
                viewModelScope.launch {
                    enqueue(accountDataSource.updateCustomerMailingAddress(request))
                }
            }

        }
    }

    fun updateCountry(country: Country) {
        _selectedCountry.value = country

        // Only a non-AU code opens the address breakdown.
        if (country.code != AustraliaCountryCode) {
            navigationToAddressBreakdown()
        }

    }

    fun updateSelectedAddress(addressItem: ExperianAddress) {
        _selectedAddress.value = addressItem
        // ROOT-locale lowercasing keeps the result independent of device language. A match leaves
        // validationModel unchanged, and a null profile counts as a difference.
        if (addressItem.addressString.lowercase(Locale.ROOT) != customerProfile?.mailingAddressStrCompare?.lowercase(
                Locale.ROOT
            )
        ) {
            _validationModel.value = ValidationModel(
                ValidationStatus.VALID, ""
            )
        }
    }

    companion object {
        /**
         * Australia is compared with the country name in isValueChanged, and AustraliaCountryCode
         * with Country.code.
         */
        const val Australia = "Australia"
        const val AustraliaCountryCode = "AU"
    }

}
