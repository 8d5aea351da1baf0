/*
 * Loads the reference data a KYC form needs, holds each result in Compose state, and builds and
 * submits the KYC update. Creating the view model queues six requests, and every response comes
 * back through onData. onData sorts each response by its type into a state field, then recomputes
 * loadingState. getFormattedAddress fetches one address, which is kept privately and takes
 * priority over manual entry in submitKycRequest. submitKycRequest does nothing until
 * customerProfile has loaded with a primary address, and an AccountUpdateResponse reaching onData
 * sets accountUpdateSuccess.
 */
package au.com.renralia.app.modules.member.account.kyc.viewmodel

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import au.com.renralia.app.modules.member.account.address.model.AddressSearchResult
import au.com.renralia.app.modules.member.account.address.model.AddressSearchResultItem
import au.com.renralia.app.modules.member.account.address.model.ExperianAddress
import au.com.renralia.app.modules.member.account.common.CountryResponse
import au.com.renralia.app.modules.member.account.email.AccountUpdateResponse
import au.com.renralia.app.modules.member.account.kyc.model.KycContent
import au.com.renralia.app.modules.member.account.kyc.model.KycOccupation
import au.com.renralia.app.modules.member.account.kyc.model.KycUpdateRequest
import au.com.renralia.app.modules.member.account.kyc.model.PrimaryAddress
import au.com.renralia.app.modules.member.account.kyc.model.ResidentialAddressData
import au.com.renralia.app.modules.member.account.repository.AccountDataSource
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.modules.member.customer.model.Occupation
import au.com.renralia.app.modules.member.customer.model.OccupationCategory
import au.com.renralia.app.modules.member.customer.model.OccupationType
import au.com.renralia.app.starframework.BaseViewModel
import au.com.renralia.app.starframework.utils.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class KycViewModel @Inject constructor
    (val accountDataSource: AccountDataSource) : BaseViewModel() {

    // Only onData sets this, when an ExperianAddress arrives, and nothing here clears it. Once an
    // address has been fetched, submitKycRequest uses it instead of any address typed into the
    // form.
    private var experianAddress: MutableState<ExperianAddress?> = mutableStateOf<ExperianAddress?>(null)
    // Holds the suggestions for the current search, and emptyAddressSearchResults resets it to
    // null.
    var addressSearchResults: MutableState<AddressSearchResult?> = mutableStateOf<AddressSearchResult?>(null)
    var customerProfile: MutableState<CustomerProfile?> = mutableStateOf<CustomerProfile?>(null)
    var countries: MutableState<CountryResponse?> = mutableStateOf<CountryResponse?>(null)
    var occupationType: MutableState<OccupationType?> = mutableStateOf<OccupationType?>(null)
    var occupationCategory: MutableState<OccupationCategory?> = mutableStateOf<OccupationCategory?>(null)
    var occupation: MutableState<Occupation?> = mutableStateOf<Occupation?>(null)
    var kycContent: MutableState<KycContent?> = mutableStateOf<KycContent?>(null)
    // Starts true because loading begins in init, and stays true until all six initial results in
    // onData are non-null.
    var loadingState: MutableState<Boolean> = mutableStateOf(true)
    // Only ever set to true here, when an AccountUpdateResponse arrives, and the response body is
    // ignored.
    var accountUpdateSuccess: MutableState<Boolean> = mutableStateOf(false)

    // Builds the attestation time with milliseconds and an offset, so a result ends like
    // ".123+10:00". Brisbane has no daylight saving, so the offset is always +10:00.
    private fun getCurrentAestTimestamp(): String {
        val aestZone = ZoneId.of("Australia/Brisbane") // AEST timezone
        val timestamp = ZonedDateTime.now(aestZone)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))
        return timestamp
    }

    init {
        // Runs at construction, so the initial true value of loadingState matches the work already
        // in flight.
        getInitialNetworkData()
    }

    private fun getInitialNetworkData() {
        // All six requests are queued from one coroutine. onData dispatches by type, so the order
        // of the responses does not matter.
        viewModelScope.launch {
            enqueue(accountDataSource.getKycContent())
            enqueue(accountDataSource.getCustomerProfile())
            enqueue(accountDataSource.getCountries())
            enqueue(accountDataSource.getOccupationType())
            enqueue(accountDataSource.getOccupationCategory())
            enqueue(accountDataSource.getOccupation())
        }
    }

    // Returns the id query parameter of the given string. For a query holding id=abc it returns
    // abc, and a missing id gives an empty string, which getAddress still receives.
    private fun getQueryString(url: String): String {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("id") ?: ""
    }

    fun emptyAddressSearchResults() {
        addressSearchResults.value = null
    }

    // The format field of a search result is treated as a URL whose id parameter names the address
    // to fetch.
    fun getFormattedAddress(data: AddressSearchResultItem) {
        executeNetworkRequest {
            val qs = getQueryString(data.format)
            enqueue(accountDataSource.getAddress(qs))
        }
    }

    override fun onData(data: Serializable, requestedUrl: String) {
        // The base class handles the response before it is dispatched here by its runtime type.
        super.onData(data, requestedUrl)

        when (data) {
            is AddressSearchResult -> {
                addressSearchResults.value = data
            }

            is CustomerProfile -> {
                customerProfile.value = data
            }

            is CountryResponse -> {
                countries.value = data
            }

            is OccupationType -> {
                occupationType.value = data
            }

            is OccupationCategory -> {
                occupationCategory.value = data
            }

            is Occupation -> {
                occupation.value = data
            }

            is KycContent -> {
                kycContent.value = data
            }

            is ExperianAddress -> {
                experianAddress.value = data
            }

            is AccountUpdateResponse -> {
                // Success is inferred from the response type alone.
                accountUpdateSuccess.value = true
            }
        }

        // Still loading while any of the initial data is missing
        loadingState.value = listOf(
            customerProfile.value,
            countries.value,
            occupationType.value,
            occupationCategory.value,
            occupation.value,
            kycContent.value
        ).any() {
            it == null
        }
    }

    fun submitKycRequest(kycData: KycUpdateRequest, addressData: ResidentialAddressData) {
        Logger.d("KYC", "KycData :: $kycData || $addressData")
        Logger.d("Experian", experianAddress.value.toString())

        // Every step below is skipped silently when the profile or its primary address is null, so
        // no request is sent.
        customerProfile.value?.primaryAddress?.let { customerAddress ->
            // Build occupation data
            val occupationData = kycData.occupation?.let { occ ->
                KycOccupation(
                    occupationCode = occ.occupationCode,
                    occupationIndustry = occ.occupationIndustry.ifEmpty { "" },
                    occupationName = occ.occupationName.ifEmpty { occ.occupationType },
                    occupationType = occ.occupationType
                )
            }

            val primaryAddress = addressData.primaryAddress
            // The first matching branch wins. The Experian and fallback branches hard-code country
            // "AU" and copy suburb into city.
            val newPrimaryAddress = when {
                // Priority 1: Experian address
                experianAddress.value != null -> {
                    experianAddress.value?.let { experianAddr ->
                        PrimaryAddress(
                            addressLine1 = experianAddr.address1,
                            addressLine2 = experianAddr.address2,
                            country = "AU",
                            city = experianAddr.suburb,
                            state = experianAddr.state,
                            suburb = experianAddr.suburb,
                            postcode = experianAddr.postCode
                        )
                    }
                }
                // Priority 2: manually entered address with the selected country of residence
                primaryAddress != null -> {
                    // The country code is found by matching the selected country name against the
                    // loaded list. No match, or a list that has not loaded, gives an empty code.
                    PrimaryAddress(
                        addressLine1 = primaryAddress.addressLine1,
                        addressLine2 = primaryAddress.addressLine2,
                        country = countries.value?.countriesList?.find { it.name == addressData.countryOfResident }?.code
                            ?: "",
                        city = customerAddress.city,
                        state = primaryAddress.state,
                        suburb = primaryAddress.suburb,
                        postcode = primaryAddress.postcode
                    )
                }
                // Priority 3: Fallback: reuse existing customer address
                else -> {
                    // Reuses the stored address unchanged apart from the forced country and the
                    // city taken from suburb.
                    PrimaryAddress(
                        addressLine1 = customerAddress.addressLine1,
                        addressLine2 = customerAddress.addressLine2,
                        country = "AU",
                        city = customerAddress.suburb,
                        state = customerAddress.state,
                        suburb = customerAddress.suburb,
                        postcode = customerAddress.postcode
                    )
                }
            }

            // Build final KYC request
            val finalKycRequest = KycUpdateRequest(
                occupation = occupationData,
                primaryAddress = newPrimaryAddress,
                countryOfCitizenship = kycData.countryOfCitizenship,
                hasCentrelinkConcessionCard = kycData.hasCentrelinkConcessionCard,
                attestationDateTime = getCurrentAestTimestamp()
            )
            Logger.d("KYC", "KycConstructedData :: $finalKycRequest")
            // Submit the KYC request
            executeNetworkRequest {
                // The reply arrives in onData, where an AccountUpdateResponse sets
                // accountUpdateSuccess.
                enqueue(accountDataSource.updateKycDetails(finalKycRequest))
            }
        }
    }

    fun updateQuery(search: String) {
        // Runs in viewModelScope, so the search is cancelled when the view model is cleared.
        viewModelScope.launch(block = KycViewModelUpdateQueryClosure(search, this))
    }
}
