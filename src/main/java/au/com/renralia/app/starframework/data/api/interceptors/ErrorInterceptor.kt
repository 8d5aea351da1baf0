/*
 * Passes each request down the chain and replaces two outcomes with synthetic error responses. A
 * body whose first character is '<' gets INCAPSULA_ERROR_CODE and the generic unknown-error text.
 * An exception during the call is logged and gets NO_NETWORK_ERROR with the exception's localized
 * message. handleError builds both responses with an empty CacheBody, so downstream code receives
 * a Response instead of the exception.
 */
package au.com.renralia.app.starframework.data.api.interceptors

import au.com.renralia.app.R
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.starframework.extensions.toErrorMessageId
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response

/**
 * Network Error interceptor
 * To handle Network Connection Error and return an error response
 */

class ErrorInterceptor @Inject constructor(
    private val sessionStar: SessionStar?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        Logger.d("NetworkInterceptor", "network error interceptor: called.")
        return try {
            val response = chain.proceed(chain.request())
            // An HTML body instead of JSON is treated as an unknown error
            if (response.peekBody(1).string() == "<") {
                handleError(
                    chain,
                    INCAPSULA_ERROR_CODE,
                    Util.getString(R.string.unknown_error_message)
                )
            } else {
                response
            }
        } catch (e: Exception) {
            Logger.e(
                ErrorAnalytics.NETWORK_EXCEPTION.value,
                "${Util.getString(e.toErrorMessageId())}${chain.request().url}",
                e
            )
            handleError(
                chain,
                NO_NETWORK_ERROR,
                Util.getString(e.toErrorMessageId())
            )
        }
    }

    private fun handleError(
        chain: Interceptor.Chain,
        errorCode: Int,
        message: String
    ): Response {
        return Response.Builder()
            .code(errorCode)
            .protocol(Protocol.HTTP_2)
            .message(message)
            .request(chain.request())
            .body(CacheBody())
            .build()
    }

    companion object {
        const val HTTP_TOKEN_INVALID_ERROR = "invalid_token"
        const val HTTP_TOKEN_INVALID_GRANT = "invalid_grant"
    }
}

/**
 * Both codes lie outside the three-digit HTTP status range, so they cannot be mistaken for a real
 * server status.
 */
private const val NO_NETWORK_ERROR = 9999

private const val INCAPSULA_ERROR_CODE = 9998
