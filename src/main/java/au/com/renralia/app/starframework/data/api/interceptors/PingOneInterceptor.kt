/*
 * OkHttp interceptor that points token requests at the scheme and host of the configured auth base
 * URL, then passes the request down the chain. Any exception on the way, including one thrown by
 * the downstream call, is logged and turned into a locally built response with status 300 instead
 * of being rethrown.
 */
package au.com.renralia.app.starframework.data.api.interceptors

import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.prefs.DataPreferences
import au.com.renralia.app.starframework.extensions.toErrorMessageId
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response

private const val PING_ONE_AUTHENTICATION_ERROR = 300

class PingOneInterceptor @Inject constructor(
    private val environmentStar: EnvironmentStar,
    private val dataPreferences: DataPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            var request = chain.request()

            // Token requests are sent to the configured auth host, except in the local environment
            val pingOneDomain = environmentStar.config.authBaseUrl.split("://")
            if (dataPreferences.preferences.selectedEnvironment != "LOCAL" &&
                request.url.toString().contains("as/token")
            ) {
                // Only the scheme and host change; the path, query and port stay as they were.
                val newUrl = request.url.newBuilder().scheme(pingOneDomain[0]).host(pingOneDomain[1]).build()
                request =
                    request.newBuilder().url(newUrl).build()
            }
            chain.proceed(request)
        } catch (exp: Exception) {
            Logger.e(
                ErrorAnalytics.NETWORK_EXCEPTION.value,
                Util.getString(exp.toErrorMessageId()) + chain.request().url,
                exp
            )
            handleError(chain, PING_ONE_AUTHENTICATION_ERROR, Util.getString(exp.toErrorMessageId()))
        }
    }

    /**
     * The built response carries a CacheBody and the chain's original request, not the rewritten
     * one.
     */
    private fun handleError(chain: Interceptor.Chain, errorCode: Int, message: String): Response {
        return Response.Builder().code(errorCode)
            .protocol(Protocol.HTTP_2)
            .message(message)
            .request(chain.request())
            .body(CacheBody())
            .build()
    }
}
