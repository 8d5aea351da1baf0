/*
 * Declares the Retrofit requests the app makes for member data. It covers loyalty dashboards and
 * benefits, the digital card, promotions and jackpots, profile and PIN updates, player statements,
 * and the digital wallet's onboarding, balances, transfers, offboarding and gambling limits.
 * Callers supply header maps where a method takes one, plus query values such as property, tier,
 * loc and lang. Each call returns a Retrofit Response around the parsed model. Statement exports
 * are requested by a POST and checked through a separate status GET. Several paths come from the
 * const values in ApiAccessTokenServiceKt.
 */
package au.com.renralia.app.starframework.data.api

import au.com.renralia.app.modules.common.account.model.HostsResponse
import au.com.renralia.app.modules.common.promotion.model.PromotionResponseModel
import au.com.renralia.app.modules.login.model.LoginPinRequest
import au.com.renralia.app.modules.login.model.UserInfoResponse
import au.com.renralia.app.modules.member.account.address.model.AccountAddressUpdateRequest
import au.com.renralia.app.modules.member.account.email.AccountUpdateResponse
import au.com.renralia.app.modules.member.account.faqs.AccountFaq
import au.com.renralia.app.modules.member.account.kyc.model.KycUpdateRequest
import au.com.renralia.app.modules.member.account.marketcommunication.AccountMarketCommPreferencesUpdateRequest
import au.com.renralia.app.modules.member.account.phone.AccountPhoneUpdateRequest
import au.com.renralia.app.modules.member.account.pin.UpdatePinRequest
import au.com.renralia.app.modules.member.account.pin.UpdatePinWithPassRequest
import au.com.renralia.app.modules.member.customer.model.CustomerProfile
import au.com.renralia.app.modules.member.dashboard.model.BenefitList
import au.com.renralia.app.modules.member.dashboard.model.Dashboard
import au.com.renralia.app.modules.member.dashboard.model.DashboardBenefits
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.modules.member.jackpots.model.Favourite
import au.com.renralia.app.modules.member.jackpots.model.JackpotDeleteFavouritesResponse
import au.com.renralia.app.modules.member.jackpots.model.JackpotSetFavouritesResponse
import au.com.renralia.app.modules.member.jackpots.model.JackpotThresholdResponse
import au.com.renralia.app.modules.member.jackpots.model.JackpotsDetailResponseModel
import au.com.renralia.app.modules.member.jackpots.model.JackpotsResponseModel
import au.com.renralia.app.modules.member.jackpots.model.Threshold
import au.com.renralia.app.modules.member.vouchers.model.MemberIncentives
import au.com.renralia.app.modules.member.wallet.model.ActiveAssetResponse
import au.com.renralia.app.modules.member.wallet.model.CloseWalletContentResponse
import au.com.renralia.app.modules.member.wallet.model.CloseWalletResponse
import au.com.renralia.app.modules.member.wallet.model.DepositLimitsSetResponse
import au.com.renralia.app.modules.member.wallet.model.DigitalWalletContent
import au.com.renralia.app.modules.member.wallet.model.FundsTransferRequest
import au.com.renralia.app.modules.member.wallet.model.FundsTransferResponse
import au.com.renralia.app.modules.member.wallet.model.GeneratePASRequest
import au.com.renralia.app.modules.member.wallet.model.GeneratePASResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsDetailResponse
import au.com.renralia.app.modules.member.wallet.model.LimitsSetRequest
import au.com.renralia.app.modules.member.wallet.model.LimitsStatus
import au.com.renralia.app.modules.member.wallet.model.LossLimitsSetResponse
import au.com.renralia.app.modules.member.wallet.model.PASStatus
import au.com.renralia.app.modules.member.wallet.model.PDTSContent
import au.com.renralia.app.modules.member.wallet.model.PlayerActivityStatementContent
import au.com.renralia.app.modules.member.wallet.model.Step
import au.com.renralia.app.modules.member.wallet.model.TransferUrlResponse
import au.com.renralia.app.modules.member.wallet.model.WalletBalances
import au.com.renralia.app.modules.member.wallet.model.WalletEventResponse
import au.com.renralia.app.modules.member.wallet.model.WalletOffboardingRequest
import au.com.renralia.app.modules.member.wallet.model.WalletStatus
import au.com.renralia.app.modules.member.wallet.model.WalletTakeABreakRequest
import au.com.renralia.app.modules.member.wallet.model.WalletTakeABreakResponse
import au.com.renralia.app.modules.member.wallet.model.WalletTermsRequest
import au.com.renralia.app.modules.member.wallet.model.WalletTransactionResponse
import au.com.renralia.app.modules.welcome.card.model.DigitalCardRequest
import au.com.renralia.app.modules.welcome.card.model.DigitalCardResponses

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit turns each suspend method into one HTTP request. The return type is Response, so a
 * non-2xx status does not throw: callers must check isSuccessful and may get a null body, while
 * transport failures are thrown from the call. Paths starting with a slash resolve against the
 * base URL's host root. The wallet FAQ path has no leading slash, so it resolves relative to the
 * base URL's own path. Methods without a HeaderMap parameter add no per-call headers.
 */
interface ApiAccessTokenService {

    /**
     * Both query values are required; property "p" and content "c" give
     * /customers/v10/me/loyalty/dashboard?property=p&content=c. The Cacheable arguments set a
     * one-minute expiry with isPersistent false, the same setting as the other dashboard and
     * loyalty reads.
     */
    @Cacheable(expirationMinutes = 1, isPersistent = false)
    @GET(DASHBOARD_LOYALTY)
    suspend fun getDashboard(@HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
        @Query("property") property: String,
        @Query("content") content: String): Response<Dashboard>

    /**
     * Query values are appended in declaration order. partnerTier is the only nullable one, and
     * Retrofit leaves a null query value out entirely. With partnerTier null the URL is
     * DASHBOARD_BENEFITS?content=..&tier=..&property=..&program=..&lang=.. with no partnerTier
     * key.
     */
    @Cacheable(expirationMinutes = 1, isPersistent = false)
    @GET(DASHBOARD_BENEFITS)
    suspend fun getDashboardBenefits(
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
        @Query("content") content: String,
        @Query("tier") tier: String,
        @Query("property") property: String,
        @Query("program") program: String,
        @Query("partnerTier") partnerTier: String?,
        @Query("lang") lang: String,
    ): Response<DashboardBenefits>

    /**
     * A POST whose body is the DigitalCardRequest, serialised by the converter on the Retrofit
     * instance, with android fixed in the path. Like the GET reads, it carries a one-minute,
     * non-persistent Cacheable annotation.
     */
    @Cacheable(expirationMinutes = 1, isPersistent = false)
    @POST("/api/rest/digitalcard/v10/pass/android")
    suspend fun getDigitalCard(@HeaderMap headers: Map<String, String>,
        @Body request: DigitalCardRequest): Response<DigitalCardResponses>

    /**
     * Takes only the header map, so every call targets the same URL. Its Cacheable expiry is
     * thirty minutes, against one minute for the dashboard reads.
     */
    @Cacheable(expirationMinutes = 30, isPersistent = false)
    @GET("/api/rest/loyalty/v10/hosts")
    suspend fun getHosts(@HeaderMap headers: Map<String, String>): Response<HostsResponse>

    /**
     * The query keys sent are loc and lang from the annotations, not the Kotlin names location and
     * language, e.g. /patrons/promos/v10/contests?loc=a&tier=b&lang=c. This is the only method
     * here whose Cacheable sets isPersistent to true, with a thirty-minute expiry.
     */
    @Cacheable(expirationMinutes = 30, isPersistent = true)
    @GET("/patrons/promos/v10/contests")
    suspend fun getPromoDraws(@HeaderMap headers: Map<String, String>,
        @Query("loc") location: String,
        @Query("tier") tier: String,
        @Query("lang") language: String): Response<PromotionResponseModel>

    /**
     * Has no Cacheable annotation. Only property is required; each filter and paging argument is
     * nullable and is dropped from the query when null. For example, property "p" and page 2 with
     * the rest null give /digitalwallet/v10/members/me/transactions?property=p&page=2. The amount
     * bounds are Int, so only whole numbers can be sent.
     */
    @GET("/digitalwallet/v10/members/me/transactions")
    suspend fun getTransactions(@HeaderMap headers: Map<String, String>,
        @Query("property") property: String,
        @Query("accountType") accountType: String?,
        @Query("type") type: String?,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
        @Query("min_amount") min_amount: Int?,
        @Query("max_amount") max_amount: Int?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?): Response<WalletTransactionResponse>

    /**
     * A header-only read of LOYALTY_PROFILE, which sits under /customers/v10 while
     * LOYALTY_BENEFITS sits under /api/rest/loyalty/v10. Both use the one-minute, non-persistent
     * Cacheable setting.
     */
    @Cacheable(expirationMinutes = 1, isPersistent = false)
    @GET(LOYALTY_PROFILE)
    suspend fun getCustomerLoyaltyProfile(@HeaderMap headers: Map<String, String>): Response<Loyalty>

    /**
     * Unlike getDashboardBenefits, it takes no tier, property or language, so the request varies
     * only by the headers sent.
     */
    @Cacheable(expirationMinutes = 1, isPersistent = false)
    @GET(LOYALTY_BENEFITS)
    suspend fun getBenefitList(@HeaderMap headers: Map<String, String>): Response<BenefitList>

    /**
     * Reads member incentives from the loyalty incentives path using headers only, with the same
     * one-minute, non-persistent Cacheable setting.
     */
    @Cacheable(expirationMinutes = 1, isPersistent = false)
    @GET("/api/rest/loyalty/v10/incentives")
    suspend fun getVouchers(@HeaderMap headers: Map<String, String>): Response<MemberIncentives>

    /**
     * Get Jackpot List
     */
    @GET(JACKPOT_LIST)
    suspend fun getJackpotsList(@HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
        @Query("loc") location: String,
        @Query("tier") tier: String,
        @Query("lang") lang: String): Response<JackpotsResponseModel>

    /**
     * Get Jackpot Details
     */
    @GET(JACKPOT_DETAILS)
    suspend fun getJackpotDetail(
        @Query("jackpotId") jackpotId: String,
        @Query(value = "loc") location: String,
        @Query(value = "lang") lang: String,
    ): Response<JackpotsDetailResponseModel>

    /**
     * Set Jackpot Favourites
     */
    @POST(JACKPOT_FAVOURITES)
    suspend fun setJackpotFavourites(@Body jackpotId: Favourite): Response<JackpotSetFavouritesResponse>

    /**
     * Delete Jackpot Favourites
     */
    @HTTP(method = "DELETE", path = JACKPOT_FAVOURITES, hasBody = true)
    suspend fun deleteJackpotFavourites(@Body jackpotId: Favourite): Response<JackpotDeleteFavouritesResponse>

    /**
     * Patrons Jackpot Thresholds
     */
    @POST(JACKPOT_THRESHOLDS)
    suspend fun patronsJackpotThresholds(@Body threshold: Threshold): Response<JackpotThresholdResponse>

    /**
     * Unlike getCustomerLoyaltyProfile, this ACCOUNT_PROFILE read has no Cacheable annotation.
     */
    @GET(ACCOUNT_PROFILE)
    suspend fun getCustomerProfile(
        @HeaderMap headers: Map<String, String>,
    ): Response<CustomerProfile>

    /**
     * Get Player Activity Statement
     */
    @GET("/pas/v10/content")
    suspend fun getPASContent(@HeaderMap headers: Map<String, String>): Response<PlayerActivityStatementContent>

    /**
     * Generate Player Activity Statement
     */
    @POST("/pas/v10/exports")
    suspend fun generatePAS(@HeaderMap headers: Map<String, String>,
        @Body request: GeneratePASRequest): Response<GeneratePASResponse>

    /**
     * Get Player Activity Statement Status
     */
    @GET("/pas/v10/exports/{exportId}/status")
    suspend fun getPASStatus(
        @HeaderMap headers: Map<String, String>,
        @Path("exportId") exportId: String?,
    ): Response<PASStatus>

    /**
     * Get PDTS Content
     */
    @GET("/reports/v10/content/pdts")
    suspend fun getPDTSContent(@HeaderMap headers: Map<String, String>): Response<PDTSContent>

    /**
     * Generate PDTS Transactions
     */
    @POST("/reports/v10/exports/pdts")
    suspend fun generatePlayerStatement(@HeaderMap headers: Map<String, String>,
        @Body request: GeneratePASRequest): Response<GeneratePASResponse>

    /**
     * Get PDTS Status
     */
    @GET("/reports/v10/exports/pdts/status")
    @JvmSuppressWildcards
    suspend fun getPDTSStatus(@HeaderMap headers: Map<String, String>): Response<PASStatus>

    /**
     * Returns the member's user info
     */
    @GET(USER_INFO)
    @JvmSuppressWildcards
    suspend fun loginMemberInfo(@HeaderMap headers: Map<String, String>): Response<UserInfoResponse>

    /**
     * Authenticate PIN
     */
    @POST("/auth-methods/v10/pin/validate")
    suspend fun loginPinValidation(@Body request: LoginPinRequest): Response<AccountUpdateResponse>

    /**
     * Sends the same LoginPinRequest body type as loginPinValidation, but as a PUT to
     * /api/rest/customer/v10/pin. That path differs from the /auth-methods/v10/pin used by
     * updatePin and updatePinForLogin. No header map is taken.
     */
    @PUT("/api/rest/customer/v10/pin")
    suspend fun loginChangePin(@Body request: LoginPinRequest): Response<AccountUpdateResponse>

    /**
     * /digitalwallet/v10/members/me/balances ( GET )
     */
    @GET("/digitalwallet/v10/members/me/balances")
    suspend fun getBalances(@Query("property") property: String): Response<WalletBalances>

    /**
     * /digitalwallet/v10/members/me/funds-transfers ( POST )
     */
    @POST("/digitalwallet/v10/members/me/funds-transfers")
    suspend fun fundsTransfer(@Body request: FundsTransferRequest): Response<FundsTransferResponse>

    /**
     * /digitalwallet/v10/wallet/onboarding/content ( GET )
     */
    @GET("/digitalwallet/v10/wallet/onboarding/content")
    suspend fun getWalletOnboardingContent(@Query("tier") tier: String?,
        @Query("loc") loc: String,
        @Query("lang") lang: String): Response<DigitalWalletContent>

    /**
     * /digitalwallet/v10/wallet/welcome/content ( GET )
     */
    @GET("/digitalwallet/v10/wallet/welcome/content")
    suspend fun getWalletWelcomeContent(@Query("loc") loc: String): Response<DigitalWalletContent>

    /**
     * /digitalwallet/v10/onboarding/members/me/step ( GET )
     */
    @GET("/digitalwallet/v10/onboarding/members/me/step")
    suspend fun getWalletStep(): Response<Step>

    /**
     * /digitalwallet/v10/members/me/status ( GET )
     */
    @GET(WALLET_STATUS)
    @JvmSuppressWildcards
    suspend fun getWalletStatus(@HeaderMap headers: Map<String, String>): Response<WalletStatus>

    /**
     * /digitalwallet/v10/onboarding/members/me/event( POST )
     */
    @POST("/digitalwallet/v10/onboarding/members/me/event")
    suspend fun getWalletOnBoardingEventCoroutines(
        @Body request: WalletTermsRequest,
    ): Response<WalletEventResponse>

    /**
     * digitalwallet/v10/wallet/faq/content ( GET )
     */
    @GET("digitalwallet/v10/wallet/faq/content")
    suspend fun getWalletFAQs(@Query("loc") loc: String,
        @Query("lang") lang: String): Response<AccountFaq>

    /**
     * /digitalwallet/v10/members/me/active-asset/{currentProperty} ( GET )
     */
    @GET("/digitalwallet/v10/members/me/active-asset/{currentProperty}")
    suspend fun getActiveAsset(@Path("currentProperty") currentProperty: String?): Response<ActiveAssetResponse>

    /**
     * /digitalwallet/v10/members/me/transfers/url( GET )
     */
    @GET("/digitalwallet/v10/members/me/transfers/url")
    suspend fun topUpAccount(@HeaderMap headers: Map<String, String>): Response<TransferUrlResponse>

    /**
     * This method, updateCustomerMailingAddress, updateCustomerPhone and updateKycDetails all PUT
     * to the same /api/rest/customer/v10/profile path and return AccountUpdateResponse. Only the
     * body type tells them apart, so which profile fields are sent depends on the request object
     * passed.
     */
    @PUT("/api/rest/customer/v10/profile")
    suspend fun updateMarketCommPreferences(@HeaderMap headers: Map<String, String>,
        @Body preferenceUpdateRequest: AccountMarketCommPreferencesUpdateRequest): Response<AccountUpdateResponse>

    /**
     * The same profile PUT as above, carrying an AccountAddressUpdateRequest and the caller's
     * headers.
     */
    @PUT("/api/rest/customer/v10/profile")
    suspend fun updateCustomerMailingAddress(@HeaderMap headers: Map<String, String>,
        @Body addressUpdateRequest: AccountAddressUpdateRequest): Response<AccountUpdateResponse>

    /**
     * The same profile PUT again, this time with an AccountPhoneUpdateRequest body.
     */
    @PUT("/api/rest/customer/v10/profile")
    suspend fun updateCustomerPhone(@HeaderMap headers: Map<String, String>,
        @Body request: AccountPhoneUpdateRequest): Response<AccountUpdateResponse>

    /**
     * The only one of the four profile PUTs without a header map; it sends a KycUpdateRequest
     * body.
     */
    @PUT("/api/rest/customer/v10/profile")
    suspend fun updateKycDetails(
        @Body addressUpdateRequest: KycUpdateRequest,
    ): Response<AccountUpdateResponse>

    /**
     * updatePinForLogin and updatePin declare an identical request: a PUT of UpdatePinRequest to
     * /auth-methods/v10/pin. Both therefore reach the endpoint the same way.
     */
    @PUT("/auth-methods/v10/pin")
    suspend fun updatePinForLogin(@Body request: UpdatePinRequest): Response<AccountUpdateResponse>

    /**
     * Uses the same path as the PIN PUTs but with POST and an UpdatePinWithPassRequest body. The
     * HTTP method and body type are what separate it from updatePin on the wire.
     */
    @POST("/auth-methods/v10/pin")
    suspend fun updatePinWithPass(@Body request: UpdatePinWithPassRequest): Response<AccountUpdateResponse>

    /**
     * Declared exactly like updatePinForLogin, with the same HTTP method, path, body type and
     * response type.
     */
    @PUT("/auth-methods/v10/pin")
    suspend fun updatePin(@Body request: UpdatePinRequest): Response<AccountUpdateResponse>


    /**
     * This endpoint is used to retrieve general information about closing the wallet.
     */
    @GET("/digitalwallet/v10/wallet/closewallet/content")
    suspend fun getCloseWalletContent(
        @Query(value = "loc") loc: String,
        @Query(value = "lang") lang: String,
    ): Response<CloseWalletContentResponse>

    /**
     * ############# Self-Exclusion ##############
     */

    /**
     * This endpoint is used to retrieve general information about self-exclusion.
     */
    @GET("/digitalwallet/v10/wallet/selfexclusion/content")
    suspend fun getSelfExcludeContent(
        @Query(value = "loc") loc: String,
        @Query(value = "lang") lang: String,
    ): Response<CloseWalletContentResponse>

    /**
     * This endpoint is used to lodge a selfexclusion request.
     */
    @PATCH("/digitalwallet/v10/members/me/offboarding")
    suspend fun walletOffboarding(
        @Body request: WalletOffboardingRequest,
    ): Response<CloseWalletResponse>

    /**
     * This endpoint is used to retrieve general information about Take a break.
     */
    @GET("/digitalwallet/v10/wallet/takeabreak/content")
    suspend fun getTakeABreakContent(
        @Query(value = "loc") loc: String,
        @Query(value = "lang") lang: String,
    ): Response<CloseWalletContentResponse>

    /**
     * This endpoint is used to lodge a take a break request.
     */
    @PATCH("/digitalwallet/v10/members/me/takeabreak")
    suspend fun walletTakeABreak(
        @Body request: WalletTakeABreakRequest,
    ): Response<WalletTakeABreakResponse>


    /**
     * The deposit counterpart of setLossLimit. Both POST a LimitsSetRequest body with a loc query
     * value and differ only in path constant and response type. Location "a" gives
     * /limits/v10/patrons/deposit?loc=a.
     */
    @POST(GAMBLING_HUB_SET_DEPOSIT)
    suspend fun setDepositLimit(
        @Body limits: LimitsSetRequest,
        @Query(value = "loc") location: String,
    ): Response<DepositLimitsSetResponse>


    /**
     * Post Loss Limits Set
     */
    @POST(GAMBLING_HUB_SET_LOSS)
    suspend fun setLossLimit(
        @Body limits: LimitsSetRequest,
        @Query(value = "loc") location: String,
    ): Response<LossLimitsSetResponse>

    /**
     * Reads LIMITS_PATRONS_STATUS with only the loc query value and no header map, e.g.
     * /limits/v10/patrons/status?loc=a.
     */
    @GET(LIMITS_PATRONS_STATUS)
    @JvmSuppressWildcards
    suspend fun getLimitsStatus(@Query(value = "loc") location: String): Response<LimitsStatus>


    /**
     * Get Limits Detail
     */
    @GET("$GAMBLING_HUB_DETAIL/{limit-type}")
    @JvmSuppressWildcards
    suspend fun getLimitsDetail(
        @Path(value = "limit-type") limitType: String,
        @Query(value = "loc") location: String,
    ): Response<LimitsDetailResponse>

}
