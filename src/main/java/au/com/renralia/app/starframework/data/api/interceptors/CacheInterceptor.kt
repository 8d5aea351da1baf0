/*
 * Short-circuits requests whose key CacheResponse already holds, answering with a synthetic 204
 * response and an empty body instead of calling the network. Other requests go down the chain. An
 * exception thrown there is logged and becomes a synthetic 410 response whose message is the
 * localized error text, so callers receive a response rather than the exception.
 */
package au.com.renralia.app.starframework.data.api.interceptors

import au.com.renralia.app.starframework.data.api.CacheResponse
import au.com.renralia.app.starframework.extensions.toErrorMessageId
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response

class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        Logger.d("NetworkInterceptor", "network cache interceptor: called.")
        val key = CacheResponse.getKey(chain.request())
        return if (CacheResponse.hasObject(key)) {
            // Nothing is fetched here, and callers can recognise this case by
            // CACHE_INTERCEPTOR_CODE.
            Response.Builder()
                .code(CACHE_INTERCEPTOR_CODE)
                .protocol(Protocol.HTTP_2)
                .message("Cache is up")
                .request(chain.request())
                .body(CacheBody())
                .build()
        } else {
            try {
                chain.proceed(chain.request())
            } catch (e: Exception) {
                Logger.e(
                    ErrorAnalytics.NETWORK_EXCEPTION.value,
                    "${Util.getString(e.toErrorMessageId())}${chain.request().url}",
                    e
                )
                Response.Builder()
                    .code(410)
                    .protocol(Protocol.HTTP_2)
                    .message(Util.getString(e.toErrorMessageId()))
                    .request(chain.request())
                    .body(CacheBody())
                    .build()
            }
        }
    }

}

const val CACHE_INTERCEPTOR_CODE = 204
