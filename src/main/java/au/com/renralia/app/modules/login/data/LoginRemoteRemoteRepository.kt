/*
 * Network implementation of LoginRemoteDataSource that only delegates to Retrofit services, with
 * no caching or error mapping. Token exchange and refresh go through apiService, with
 * headersStar's token header and a body that headersStar builds. Loyalty and member info go
 * through apiAccessTokenService with a header map built for each call. Responses are returned
 * unchanged, so callers check success themselves.
 */
package au.com.renralia.app.modules.login.data

import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.modules.login.model.RefreshToken
import au.com.renralia.app.modules.login.model.UserInfoResponse
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService
import au.com.renralia.app.starframework.data.api.ApiService
import au.com.renralia.app.starframework.data.api.HeadersStar
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import au.com.renralia.app.starframework.utils.analytics.StarAnalytics
import javax.inject.Inject
import retrofit2.Response

class LoginRemoteRemoteRepository @Inject constructor(
    private val apiService: ApiService,
    private val apiAccessTokenService: ApiAccessTokenService,
    private val headersStar: HeadersStar,
    private val dataPreferences: DataPreferences,
    val starAnalytics: StarAnalytics
) : LoginRemoteDataSource {

    override suspend fun getRefreshAccessToken(refreshToken: String?): Response<RefreshToken> {
        // A null refresh token is passed on as it is to the body builder.
        return apiService.getRefreshAccessTokenViaCoroutine(
            headersStar.tokenHeader,
            headersStar.constructRefreshTokenBody(refreshToken)
        )
    }

    override suspend fun getAuthAccessToken(code: String, isPersonalDetailRedirectUri: Boolean): Response<AuthToken> {
        return apiService.getAuthAccessToken(
            headersStar.tokenHeader,
            headersStar.constructAccessTokenBody(code, isPersonalDetailRedirectUri)
        )
    }

    override suspend fun getCustomerLoyaltyProfile(): Response<Loyalty> {
        // When no property is selected, the Location header is sent as an empty string.
        val locName = dataPreferences.preferences.selectedProperty?.locName ?: ""
        return apiAccessTokenService.getCustomerLoyaltyProfile(mapOf("Location" to locName))
    }

    override suspend fun memberLoginInfo(idToken: String): Response<UserInfoResponse> {
        // The ID token travels in the x-id-token header, not in the request body.
        return apiAccessTokenService.loginMemberInfo(mapOf("x-id-token" to idToken))
    }

}
