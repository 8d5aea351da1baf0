/*
 * Declares Retrofit endpoints for signed-in member features: phone and address checks during
 * signup, reference lists, content pages, wallet feedback, and biometric registration and
 * validation. Retrofit builds the implementation at runtime from these annotations. Each suspend
 * method returns a Response, so the caller reads the status and the body itself. Methods with a
 * HeaderMap take their headers from the caller on every call. Several reference and content calls
 * carry a Cacheable mark that gives an expiry in minutes and a persistence flag.
 */
package au.com.renralia.app.starframework.data.api

import au.com.renralia.app.modules.login.model.BiometricRegistrationRequest
import au.com.renralia.app.modules.login.model.BiometricRegistrationResponse
import au.com.renralia.app.modules.member.account.address.model.AddressSearchResult
import au.com.renralia.app.modules.member.account.address.model.ExperianAddress
import au.com.renralia.app.modules.member.account.common.CountryResponse
import au.com.renralia.app.modules.member.account.faqs.AccountFaq
import au.com.renralia.app.modules.member.account.kyc.model.KycContent
import au.com.renralia.app.modules.member.account.phone.PhoneUniquenessRequest
import au.com.renralia.app.modules.member.account.phone.PhoneUniquenessResponse
import au.com.renralia.app.modules.member.account.pin.ValidateBiometricAuthRequest
import au.com.renralia.app.modules.member.customer.model.Occupation
import au.com.renralia.app.modules.member.customer.model.OccupationCategory
import au.com.renralia.app.modules.member.customer.model.OccupationType
import au.com.renralia.app.modules.member.dashboard.model.DashboardItemList
import au.com.renralia.app.modules.member.wallet.model.BiometricValidationResponse
import au.com.renralia.app.modules.member.wallet.model.CloseWalletFeedbackResponse
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.LimitsContentResponse
import au.com.renralia.app.modules.member.wallet.model.WalletOffboardingFeedbackRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A non-2xx status does not throw here: it comes back as a Response whose isSuccessful is false
 * and whose errorBody is set. Network faults are thrown from the suspend call instead.
 */
interface ApiAuthService {

    /**
     * Authenticated API call only
     */

    @POST("/signup/v2/mobile")
    suspend fun checkMobileUniqueness(
        @HeaderMap headers: Map<String, String>,
        @Body bodyMap: PhoneUniquenessRequest
    ): Response<PhoneUniquenessResponse>

    /**
     * The type argument is sent under the query key id, not type, next to country; Retrofit
     * URL-encodes both values.
     */
    @GET("/signup/v2/addresses/format")
    suspend fun getAddress(
        @HeaderMap headers: Map<String, String>,
        @Query("country") country: String,
        @Query("id") type: String,
    ): Response<ExperianAddress>

    /**
     * The free-text search argument goes out under the query key query, URL-encoded, alongside
     * country.
     */
    @GET("/signup/v2/addresses")
    suspend fun searchAddress(
        @HeaderMap headers: Map<String, String>,
        @Query("country") country: String,
        @Query("query") search: String,
    ): Response<AddressSearchResult>

    /**
     * 3000 minutes is 50 hours, against 30 minutes on the content calls. The same mark is repeated
     * on the three occupation lists below, which take no headers or parameters.
     */
    @Cacheable(expirationMinutes = 3000, isPersistent = true)
    @GET("/api/rest/ref/v1/country")
    suspend fun getCountries(): Response<CountryResponse>

    @Cacheable(expirationMinutes = 3000, isPersistent = true)
    @GET("/api/rest/ref/v1/occupation")
    suspend fun getOccupation(): Response<Occupation>

    @Cacheable(expirationMinutes = 3000, isPersistent = true)
    @GET("/api/rest/ref/v1/occupationCategory")
    suspend fun getOccupationCategory(): Response<OccupationCategory>

    @Cacheable(expirationMinutes = 3000, isPersistent = true)
    @GET("/api/rest/ref/v1/occupationType")
    suspend fun getOccupationType(): Response<OccupationType>

    /**
     * Takes no headers, query or body, so every call sends the same request.
     */
    @GET("/content/kyc")
    suspend fun getKycContent(
    ): Response<KycContent>

    /**
     * The path comes from CONTENT_LOYALTY_DASHBOARD, which has to be a compile-time const to
     * appear in an annotation. tierId, programType, language and state are sent as tier,
     * prog_type, lang and loc.
     */
    @Cacheable(expirationMinutes = 30, isPersistent = true)
    @GET(value = CONTENT_LOYALTY_DASHBOARD)
    suspend fun getSectionList(
        @HeaderMap headers: Map<String, String>,
        @Query("tier") tierId: String,
        @Query("prog_type") programType: String,
        @Query("lang") language: String,
        @Query("loc") state: String,
    ): Response<DashboardItemList>

    /**
     * Only loc is sent. The literal path here equals GAMBLING_HUB_CONTENT.
     */
    @GET("/content/safer-gambling")
    suspend fun getLimitsContent(
        @Query("loc") state: String,
    ): Response<LimitsContentResponse>

    /**
     * state is sent under the key type and may be null. Retrofit leaves out a null query value, so
     * passing null sends only prog_type and lang.
     */
    @Cacheable(expirationMinutes = 30, isPersistent = true)
    @GET("/content/faqs")
    suspend fun getFaqs(
        @HeaderMap headers: Map<String, String>,
        @Query("prog_type") programType: String,
        @Query("lang") language: String,
        @Query("type") state: String?,
    ): Response<AccountFaq>

    /**
     * Takes no HeaderMap; the request object becomes the body through the configured converter.
     */
    @POST("/digitalwallet/v2/members/todo")
    suspend fun walletOffboardingFeedback(
        @Body request: WalletOffboardingFeedbackRequest,
    ): Response<CloseWalletFeedbackResponse>


    /**
     * Same shape as the wallet feedback call: the body only, with no caller headers.
     */
    @POST("/biometrics/registration")
    suspend fun biometricLoginRegistration(
        @Body bodyMap: BiometricRegistrationRequest,
    ): Response<BiometricRegistrationResponse>


    /**
     * The validation request is sent as the body, and the result is parsed into
     * BiometricValidationResponse.
     */
    @POST("/digitalwallet/v2/token/validate")
    suspend fun walletBiometricValidation(
        @Body bodyMap: ValidateBiometricAuthRequest,
    ): Response<BiometricValidationResponse>

    /**
     * Sends only the caller's headers, with no query or body.
     */
    @GET("/biometrics/content")
    suspend fun getBiometricsContent(
        @HeaderMap headers: Map<String, String>,
    ): Response<DigitalWalletContent>
}
