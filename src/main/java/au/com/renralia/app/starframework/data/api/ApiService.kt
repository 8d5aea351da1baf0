/*
 * Declares Retrofit endpoints for guest-facing content, device details, biometric OTP and token
 * requests. Most content calls send loc, an optional tier and lang, and carry a 30-minute
 * Cacheable mark, some with staleHours as well. lang defaults to en when the caller omits it. The
 * two token calls share the AUTH_TOKEN path and send form fields; they differ in the response type
 * they parse. The health check is the only method that returns a Call rather than being a suspend
 * function.
 */
package au.com.renralia.app.starframework.data.api

import au.com.renralia.app.modules.common.casino.model.CasinoGamesList
import au.com.renralia.app.modules.common.devicedetails.model.DeviceDetails
import au.com.renralia.app.modules.common.event.model.EventStarResponseModel
import au.com.renralia.app.modules.common.giftcards.model.GiftCardsResponseModel
import au.com.renralia.app.modules.common.hotelsspa.model.HotelsResponseModel
import au.com.renralia.app.modules.common.promotion.model.PromotionResponseModel
import au.com.renralia.app.modules.common.shopping.model.ShoppingResponseModel
import au.com.renralia.app.modules.common.venue.model.VenueList
import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.modules.login.model.BiometricOtpRequest
import au.com.renralia.app.modules.login.model.NoContent
import au.com.renralia.app.modules.login.model.OtpPinEncryptResponse
import au.com.renralia.app.modules.login.model.RefreshToken
import au.com.renralia.app.modules.welcome.joinnow.model.JoinSectionModel
import au.com.renralia.app.starframework.ui.starLegalFooter.model.StarLegalFooterContent

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Nothing is sent until the caller runs execute or enqueue on the returned Call. The
     * ResponseBody is left unparsed, and whoever reads it must close it.
     */
    @GET("/healthcheck")
    fun getServerDate(): Call<ResponseBody>

    @GET("/content/nocontent")
    @Cacheable(expirationMinutes = 30, isPersistent = true)
    suspend fun getNoContent(): Response<NoContent>

    /**
     * A null tier drops the tier parameter. For example, loc A with tier null sends loc=A&lang=en.
     */
    @GET("/content/events")
    @Cacheable(expirationMinutes = 30, isPersistent = true)
    suspend fun getEvents(
        @HeaderMap headers: Map<String, String>,
        @Query("loc") loc: String,
        @Query("tier") tier: String?,
        @Query("lang") lang: String = "en",
    ): Response<EventStarResponseModel>

    /**
     * type fills the {type} segment, so type offers requests /content/promotions/offers. Unlike
     * getEvents, this call takes no headers.
     */
    @GET("/content/promotions/{type}")
    @Cacheable(expirationMinutes = 30, isPersistent = true)
    suspend fun getPromotions(
        @Path("type") type: String,
        @Query("loc") loc: String,
        @Query("tier") tier: String?,
        @Query("lang") lang: String = "en",
    ): Response<PromotionResponseModel>

    /**
     * Adds staleHours 24 to the 30-minute mark. tier is non-null here, and partnerEligible goes
     * out as the text true or false.
     */
    @GET("/content/events/moments")
    @Cacheable(expirationMinutes = 30, isPersistent = true, staleHours = 24)
    suspend fun getMoments(
        @HeaderMap headers: Map<String, String>,
        @Query("loc") loc: String,
        @Query("tier") tier: String,
        @Query("program") program: String,
        @Query("period") period: String,
        @Query("partnerEligible") partnerEligible: Boolean,
        @Query("lang") lang: String = "en",
    ): Response<EventStarResponseModel>

    @GET("/content/hotels")
    @Cacheable(expirationMinutes = 30, isPersistent = true, staleHours = 24)
    suspend fun getHotels(
        @HeaderMap headers: Map<String, String>,
        @Query("loc") loc: String,
        @Query("tier") tier: String?,
        @Query("lang") lang: String = "en",
    ): Response<HotelsResponseModel>

    /**
     * AUTH_TOKEN has no leading slash, so Retrofit resolves it against the base URL's path: a base
     * path of /x/ gives /x/as/token. The slash-led paths in this interface replace the base path
     * instead. FormUrlEncoded is required for FieldMap, whose entries become the form body.
     */
    @FormUrlEncoded
    @POST(value = AUTH_TOKEN)
    suspend fun getAuthAccessToken(
        @HeaderMap header: Map<String, String>,
        @FieldMap body: Map<String, String>,
    ): Response<AuthToken>

    /**
     * Posts to the same path as getAuthAccessToken but parses RefreshToken. Its Cacheable mark
     * sets isPersistent to false, while every other mark in this interface sets true.
     */
    @FormUrlEncoded
    @POST(value = AUTH_TOKEN)
    @Cacheable(expirationMinutes = 30, isPersistent = false)
    suspend fun getRefreshAccessTokenViaCoroutine(
        @HeaderMap header: Map<String, String>,
        @FieldMap body: Map<String, String>,
    ): Response<RefreshToken>

    @Cacheable(expirationMinutes = 30, isPersistent = true)
    @GET("/content/stores")
    suspend fun getShopping(
        @Query("loc") loc: String,
        @Query("lang") lang: String = "en",
    ): Response<ShoppingResponseModel>

    /**
     * category fills the path segment. staleHours 1 is shorter than the 24 on moments and hotels.
     */
    @GET("/content/venues/{category}")
    @Cacheable(expirationMinutes = 30, isPersistent = true, staleHours = 1)
    suspend fun getVenues(
        @Path("category") category: String,
        @HeaderMap headers: Map<String, String>,
        @Query("loc") loc: String,
        @Query("tier") tier: String?,
        @Query("lang") lang: String = "en",
    ): Response<VenueList>

    @GET("/content/casino-games")
    @Cacheable(expirationMinutes = 30, isPersistent = true, staleHours = 1)
    suspend fun getGames(
        @HeaderMap headers: Map<String, String>,
        @Query("loc") loc: String,
        @Query("lang") lang: String = "en",
    ): Response<CasinoGamesList>

    /**
     * Not marked Cacheable and takes no headers; the response parses into CommonResponse.
     */
    @POST(value = "/patrons/device/details")
    suspend fun setDeviceDetails(
        @Body deviceDetails: DeviceDetails,
    ): Response<CommonResponse>

    /**
     * Sends only lang, so with the default the request is /content/guests/join-now?lang=en.
     */
    @GET("/content/guests/join-now")
    @Cacheable(expirationMinutes = 30, isPersistent = true, staleHours = 1)
    suspend fun getGuestsJoinNow(
        @Query("lang") lang: String = "en",
    ): Response<JoinSectionModel>

    @GET("/content/app/footer")
    @Cacheable(expirationMinutes = 30, isPersistent = true)
    suspend fun getStarLegalFooterContent(): Response<StarLegalFooterContent>

    /**
     * Takes caller headers along with the request body and carries no Cacheable mark.
     */
    @POST("/biometrics/otp")
    suspend fun biometricsOtp(
        @HeaderMap headers: Map<String, String>,
        @Body biometricOtpRequest: BiometricOtpRequest,
    ): Response<OtpPinEncryptResponse>

    /**
     * Only loc and lang are sent, and lang defaults to en.
     */
    @GET("/content/page/gift_card")
    @Cacheable(expirationMinutes = 30, isPersistent = true)
    suspend fun getGiftCards(
        @Query("loc") loc: String,
        @Query("lang") lang: String = "en",
    ): Response<GiftCardsResponseModel>
}
