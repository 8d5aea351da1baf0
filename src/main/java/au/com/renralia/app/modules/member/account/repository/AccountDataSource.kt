/*
 * Declares the suspend calls the account module uses for profile, mailing address, biometric, PIN,
 * phone, KYC, occupation, country, FAQ and host data. Each method returns a Retrofit Response, so
 * callers get the HTTP status and error body along with the parsed model, and they must check
 * isSuccessful before using body(). As suspend functions, these calls must run inside a coroutine.
 * Most of the update calls share AccountUpdateResponse as their result type, so the method called
 * is what tells them apart.
 */
package au.com.renralia.app.modules.member.account.repository

import au.com.renralia.app.modules.common.account.model.HostsResponse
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
import retrofit2.Response

/**
 * With Retrofit suspend functions that return Response, non-2xx statuses come back as unsuccessful
 * Responses rather than exceptions, but connection failures are still thrown to the caller.
 */
interface AccountDataSource {
    suspend fun getCustomerProfile(): Response<CustomerProfile>
    suspend fun updateCustomerMailingAddress(request: AccountAddressUpdateRequest): Response<AccountUpdateResponse>
    suspend fun biometricLoginRegistration(request: BiometricRegistrationRequest): Response<BiometricRegistrationResponse>
    /**
     * This call returns OtpPinEncryptResponse, unlike registration just above, so the two
     * biometric steps have different result types.
     */
    suspend fun biometricOtp(request: BiometricOtpRequest): Response<OtpPinEncryptResponse>
    suspend fun getFaqs(): Response<AccountFaq>
    suspend fun updateMarketCommPreferences(request: AccountMarketCommPreferencesUpdateRequest): Response<AccountUpdateResponse>
    suspend fun getOccupationCategory(): Response<OccupationCategory>
    suspend fun getOccupationType(): Response<OccupationType>
    suspend fun getOccupation(): Response<Occupation>
    suspend fun getCountries(): Response<CountryResponse>
    suspend fun getKycContent(): Response<KycContent>
    suspend fun updateKycDetails(request: KycUpdateRequest): Response<AccountUpdateResponse>
    /**
     * Search takes free text, while getAddress takes an id string and returns a single
     * ExperianAddress.
     */
    suspend fun searchAddress(search: String): Response<AddressSearchResult>
    suspend fun getAddress(id: String): Response<ExperianAddress>
    /**
     * loginChangePin and pinValidation take and return the same types, so calling the wrong one
     * still compiles.
     */
    suspend fun loginChangePin(request: LoginPinRequest): Response<AccountUpdateResponse>
    suspend fun pinValidation(request: LoginPinRequest): Response<AccountUpdateResponse>
    /**
     * updatePinForLogin and updatePin also share UpdatePinRequest and AccountUpdateResponse, so
     * only the method name selects the operation.
     */
    suspend fun updatePinForLogin(request: UpdatePinRequest): Response<AccountUpdateResponse>
    suspend fun updatePin(request: UpdatePinRequest): Response<AccountUpdateResponse>
    /**
     * The uniqueness check and the phone update are separate calls, and nothing in this interface
     * makes one run before the other.
     */
    suspend fun checkMobileUniqueness(request: PhoneUniquenessRequest): Response<PhoneUniquenessResponse>
    suspend fun updateCustomerPhone(request: AccountPhoneUpdateRequest): Response<AccountUpdateResponse>
    suspend fun getHosts(): Response<HostsResponse>
    suspend fun updatePinWithPass(request: UpdatePinWithPassRequest): Response<AccountUpdateResponse>
}
