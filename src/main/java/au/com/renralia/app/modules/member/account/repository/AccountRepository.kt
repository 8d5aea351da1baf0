/*
 * Forwards each account operation of AccountDataSource to one of three injected API services and
 * returns the service's Response unchanged, with no parsing or error handling here. Before a call
 * it may build a map with one entry: the X-TSEG-Client-Key value from the environment config, or a
 * Location taken from the selected property's name. Calls that change mailing address, phone, KYC
 * details or marketing preferences first remove the cached account-profile entry, then send the
 * request. No call depends on another having run first.
 */
package au.com.renralia.app.modules.member.account.repository

import androidx.compose.runtime.internal.StabilityInferred

import au.com.renralia.app.modules.common.account.model.HostsResponse
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.login.model.BiometricOtpRequest
import au.com.renralia.app.modules.login.model.BiometricRegistrationRequest
import au.com.renralia.app.modules.login.model.BiometricRegistrationResponse
import au.com.renralia.app.modules.login.model.LoginPinRequest
import au.com.renralia.app.modules.login.model.OtpPinEncryptResponse
import au.com.renralia.app.modules.member.account.address.model.AccountAddressUpdateRequest
import au.com.renralia.app.modules.member.account.address.model.AddressSearchResult
import au.com.renralia.app.modules.member.account.address.model.ExperianAddress
import au.com.renralia.app.modules.member.account.common.CountryResponse
import au.com.renralia.app.modules.member.account.email.AccountUpdateResponse
import au.com.renralia.app.modules.member.account.faqs.AccountFaq
import au.com.renralia.app.modules.member.account.kyc.model.KycContent
import au.com.renralia.app.modules.member.account.kyc.model.KycUpdateRequest
import au.com.renralia.app.modules.member.account.marketcommunication.AccountMarketCommPreferencesUpdateRequest
import au.com.renralia.app.modules.member.account.phone.AccountPhoneUpdateRequest
import au.com.renralia.app.modules.member.account.phone.PhoneUniquenessRequest
import au.com.renralia.app.modules.member.account.phone.PhoneUniquenessResponse
import au.com.renralia.app.modules.member.account.pin.UpdatePinRequest
import au.com.renralia.app.modules.member.account.pin.UpdatePinWithPassRequest
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.modules.member.customer.model.Occupation
import au.com.renralia.app.modules.member.customer.model.OccupationCategory
import au.com.renralia.app.modules.member.customer.model.OccupationType
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.home.ui.model.ProgramType
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService
import au.com.renralia.app.starframework.data.api.ApiAuthService
import au.com.renralia.app.starframework.data.api.ApiService
import au.com.renralia.app.starframework.data.api.CacheResponse
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.extensions.toLowerCase

import java.util.Locale

import javax.inject.Inject

import retrofit2.Response

/**
 * Holds only the injected services, storage, environment and session plus a fixed country code. It
 * never reassigns them, so each call reads the current selected property, loyalty and config at
 * the moment it runs.
 */
@StabilityInferred(parameters = 0)
class AccountRepository @Inject constructor(
    private var apiAuthService: ApiAuthService,
    private val apiAccessTokenService: ApiAccessTokenService,
    private var preferencesStorage: PreferencesStorage,
    private var environmentStar: EnvironmentStar,
    private val session: SessionStar,
    private val apiService: ApiService
) : AccountDataSource {
    /**
     * Address search and lookup always send this fixed code, so only Australian addresses are
     * requested whatever country the user picks elsewhere.
     */
    private val australiaCountryCode = "AUS"

    /**
     * The key is a literal path and must equal the string the profile response was cached under,
     * or the old entry stays in place.
     */
    private fun clearAccountProfileCache() {
        CacheResponse.remove("/customers/v10/me/accountprofile")
    }
    /**
     * The request is forwarded as-is with no client-key or Location map.
     */
    override suspend fun biometricLoginRegistration(request: BiometricRegistrationRequest): Response<BiometricRegistrationResponse> {
        return apiAuthService.biometricLoginRegistration(request)
    }

    /**
     * Uses apiService rather than the auth services, and attaches the client-key entry from the
     * current environment config.
     */
    override suspend fun biometricOtp(request: BiometricOtpRequest): Response<OtpPinEncryptResponse> {
        val header: Map<String, String> =
            mapOf("X-TSEG-Client-Key" to environmentStar.config.keyEchoHeader)
        return apiService.biometricsOtp(header, request)
    }

    /**
     * The client-key entry is built fresh on each call, so a config change between calls is picked
     * up.
     */
    override suspend fun checkMobileUniqueness(request: PhoneUniquenessRequest): Response<PhoneUniquenessResponse> {
        val header: Map<String, String> =
            mapOf("X-TSEG-Client-Key" to environmentStar.config.keyEchoHeader)
        return apiAuthService.checkMobileUniqueness(header, request)
    }

    /**
     * The id is sent as the type argument alongside the fixed country, e.g. getAddress("x1") asks
     * for type "x1" in "AUS".
     */
    override suspend fun getAddress(id: String): Response<ExperianAddress> {
        val headerMap: Map<String, String> =
            mapOf("X-TSEG-Client-Key" to environmentStar.config.keyEchoHeader)

        return apiAuthService.getAddress(
            headers = headerMap,
            country = australiaCountryCode,
            type = id
        )
    }

    /**
     * Takes no input and sends no extra map.
     */
    override suspend fun getCountries(): Response<CountryResponse> {
        return apiAuthService.getCountries()
    }

    /**
     * With no selected property, Location is still sent but with an empty value rather than being
     * left out.
     */
    override suspend fun getCustomerProfile(): Response<CustomerProfile> {
        val map: Map<String, String> = mapOf(
            "Location" to (preferencesStorage.selectedProperty?.locName ?: "")
        )
        return apiAccessTokenService.getCustomerProfile(map)
    }

    override suspend fun getFaqs(): Response<AccountFaq> {
        val map: Map<String, String> = mapOf(
            "Location" to (preferencesStorage.selectedProperty?.locName ?: "")
        )
        // Uses the loyalty program type lowercased by the project's toLowerCase extension, and
        // falls back to ProgramType.STANDARD.type when loyalty or its program type is null.
        val programType = session.loyalty?.programType?.toLowerCase()
            ?: ProgramType.STANDARD.type
        // The language code of the device default locale, e.g. "en", so FAQs follow the phone's
        // language rather than any in-app choice.
        val language = Locale.getDefault().language
        // Only an isPlayerCard of exactly true adds "socialmember"; false or a missing loyalty
        // passes null.
        val isPlayerCardText = if (session.loyalty?.isPlayerCard == true) "socialmember" else null
        return apiAuthService.getFaqs(map, programType, language, isPlayerCardText)
    }

    /**
     * Sends an empty map, so no Location or client key goes with this request.
     */
    override suspend fun getHosts(): Response<HostsResponse> {
        return apiAccessTokenService.getHosts(emptyMap())
    }

    /**
     * The KYC content and occupation lookups pass straight through with no map.
     */
    override suspend fun getKycContent(): Response<KycContent> {
       return apiAuthService.getKycContent()
    }

    override suspend fun getOccupation(): Response<Occupation> {
       return apiAuthService.getOccupation()
    }

    override suspend fun getOccupationCategory(): Response<OccupationCategory> {
       return apiAuthService.getOccupationCategory()
    }

    override suspend fun getOccupationType(): Response<OccupationType> {
       return apiAuthService.getOccupationType()
    }

    /**
     * Takes the same request type as pinValidation but calls a different endpoint.
     */
    override suspend fun loginChangePin(request: LoginPinRequest): Response<AccountUpdateResponse> {
        return apiAccessTokenService.loginChangePin(request)
    }

    /**
     * Calls the service's loginPinValidation, not a method named pinValidation.
     */
    override suspend fun pinValidation(request: LoginPinRequest): Response<AccountUpdateResponse> {
        return apiAccessTokenService.loginPinValidation(request)
    }

    /**
     * The search text is passed unchanged, including an empty or partial string, so trimming or
     * minimum length must be handled by the caller.
     */
    override suspend fun searchAddress(search: String): Response<AddressSearchResult> {
        val map: Map<String, String> =
            mapOf("X-TSEG-Client-Key" to environmentStar.config.keyEchoHeader)
        return apiAuthService.searchAddress(
            headers = map,
            country = australiaCountryCode,
            search = search
        )
    }

    override suspend fun updateCustomerMailingAddress(request: AccountAddressUpdateRequest): Response<AccountUpdateResponse> {
        // The cache is cleared before the request, so the entry is gone even if the update then
        // fails.
        clearAccountProfileCache()

        val map: Map<String, String> = mapOf(
            "Location" to (preferencesStorage.selectedProperty?.locName ?: "")
        )

        return apiAccessTokenService.updateCustomerMailingAddress(map, request)
    }

    override suspend fun updateCustomerPhone(request: AccountPhoneUpdateRequest): Response<AccountUpdateResponse> {
        clearAccountProfileCache()

        val map: Map<String, String> = mapOf(
            "Location" to (preferencesStorage.selectedProperty?.locName ?: "")
        )

        return apiAccessTokenService.updateCustomerPhone(map, request)
    }

    /**
     * Clears the profile cache but, unlike the other updates, sends no Location map.
     */
    override suspend fun updateKycDetails(request: KycUpdateRequest): Response<AccountUpdateResponse> {
        clearAccountProfileCache()

        return apiAccessTokenService.updateKycDetails(request)
    }

    /**
     * Same order as the other profile updates: clear the cache, build Location, then send.
     */
    override suspend fun updateMarketCommPreferences(request: AccountMarketCommPreferencesUpdateRequest): Response<AccountUpdateResponse> {
        clearAccountProfileCache()

        val map: Map<String, String> = mapOf(
            "Location" to (preferencesStorage.selectedProperty?.locName ?: "")
        )

        return apiAccessTokenService.updateMarketCommPreferences(map, request)
    }

    /**
     * The three PIN updates leave the account-profile cache untouched and forward the request with
     * no map.
     */
    override suspend fun updatePin(request: UpdatePinRequest): Response<AccountUpdateResponse> {
        return apiAccessTokenService.updatePin(request)
    }

    override suspend fun updatePinForLogin(request: UpdatePinRequest): Response<AccountUpdateResponse> {
        return apiAccessTokenService.updatePinForLogin(request)
    }

    override suspend fun updatePinWithPass(request: UpdatePinWithPassRequest): Response<AccountUpdateResponse> {
        return apiAccessTokenService.updatePinWithPass(request)
    }
}
