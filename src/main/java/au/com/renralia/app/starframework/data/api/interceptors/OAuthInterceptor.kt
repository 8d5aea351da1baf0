/*
 * Gates requests on the session token held by SessionStar. When a token is required but missing,
 * it answers with a synthetic error response carrying ERROR_CODE_405's code and the token-null
 * message instead of calling the network. Otherwise the request proceeds, with the token attached
 * only when it is required.
 */
package au.com.renralia.app.starframework.data.api.interceptors

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.starframework.ErrorCodes
import au.com.renralia.app.starframework.extensions.addAuthHeader
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response

/**
 * OAuth Interceptor adding the auth header to requests
 */
class OAuthInterceptor @Inject constructor(
    private val session: SessionStar,
    private val requireAccessToken: Boolean
) : Interceptor {

    /**
     * A missing token fails the request only when requireAccessToken is true.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        Logger.d("NetworkInterceptor", "network OAuth interceptor: called.")
        // The token is read once, so the null check and the header use the same value even if the
        // session changes in the meantime.
        val token = session.token
        return if (token != null || !requireAccessToken) {
            var request = chain.request()
            // Check if the token option is required
            if (requireAccessToken && token != null) {
                request = request.newBuilder().addAuthHeader(token).build()
            }
            chain.proceed(
                request
            )
        } else {
            handleError(
                chain,
                ErrorCodes.ERROR_CODE_405.code,
                Util.getString(R.string.token_null_error)
            )
        }

    }

    private fun handleError(
        chain: Interceptor.Chain,
        errorCode: Int,
        errorMessage: String
    ): Response {
        return Response.Builder()
            .code(errorCode)
            .protocol(Protocol.HTTP_2)
            .message(errorMessage)
            .request(chain.request())
            .body(CacheBody())
            .build()
    }
}
