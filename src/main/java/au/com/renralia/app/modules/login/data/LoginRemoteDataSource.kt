/*
 * Contract for the login network calls: token exchange and refresh, loyalty profile and member
 * info. Each call suspends and returns the raw Retrofit response for callers to check.
 */
package au.com.renralia.app.modules.login.data

import au.com.renralia.app.modules.login.model.AuthToken
import au.com.renralia.app.modules.login.model.RefreshToken
import au.com.renralia.app.modules.login.model.UserInfoResponse
import au.com.renralia.app.modules.member.home.ui.model.Loyalty
import retrofit2.Response

interface LoginRemoteDataSource {
    suspend fun getRefreshAccessToken(refreshToken: String?) : Response<RefreshToken>
    suspend fun getAuthAccessToken(code: String, isPersonalDetailRedirectUri: Boolean): Response<AuthToken>
    suspend fun getCustomerLoyaltyProfile(): Response<Loyalty>
    suspend fun memberLoginInfo(idToken: String): Response<UserInfoResponse>
}
