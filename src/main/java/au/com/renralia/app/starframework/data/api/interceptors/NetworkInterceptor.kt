package au.com.renralia.app.starframework.data.api.interceptors

import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.starframework.extensions.toErrorMessageId
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response

/**
 * Network connection interceptor
 */
class NetworkInterceptor @Inject constructor(private val sessionStar: SessionStar) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response = try {
            chain.proceed(request)
        } catch (e: SocketTimeoutException) {
            return handleError(chain, 408, e)
        } catch (e: Exception) {
            return handleError(chain, 410, e)
        }
        return try {
            val cacheControl = CacheControl.Builder()
                .maxAge(1, TimeUnit.SECONDS)
                .build()

            response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")

                .header("Cache-Control", cacheControl.toString())
                .build()
        } catch (e: Exception) {
            // If rebuilding the headers fails, the error is logged and the original response is
            // returned untouched.
            Logger.e(
                ErrorAnalytics.NETWORK_EXCEPTION.value,
                "${Util.getString(e.toErrorMessageId())}${chain.request().url}",
                e
            )
            response
        }
    }

    private fun handleError(chain: Interceptor.Chain, errorCode: Int, e: Exception): Response {
        Logger.e(
            ErrorAnalytics.NETWORK_EXCEPTION.value,
            "${Util.getString(e.toErrorMessageId())}${chain.request().url}",
            e
        )
        return Response.Builder()
            .code(errorCode)
            .protocol(Protocol.HTTP_2)
            .message(Util.getString(e.toErrorMessageId()))
            .request(chain.request())
            .body(CacheBody())
            .build()
    }
}
