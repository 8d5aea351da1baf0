/*
 * Turns Retrofit replies into Result values on the LiveData, passing bodies through transform. A
 * 204 is answered from CacheResponse when a live entry exists for the request key. Otherwise a
 * body is transformed, saved if its method is Cacheable, and posted as Success, while a missing
 * body posts an Error.
 */
package au.com.renralia.app.starframework.data.api

import androidx.lifecycle.MutableLiveData
import au.com.renralia.app.R
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.extensions.fullErrorMessage
import au.com.renralia.app.starframework.extensions.toErrorMessageId
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Parsing response and passing to liveData which restored inside
 *
 * @param result
 */
class GeneralCallback<T, S>(private val result: MutableLiveData<Result<S>>, private val transform: (T) -> S): Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Assigning value calls setValue, so callbacks must arrive on the main thread.
        result.value = Result.Error(t, null)
        if (t is JsonSyntaxException) {
            Logger.e(t)
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {

        /*
         * If response is 204 empty body - We consider the cache use.
         */
        if (response.code() == 204) {
            val key = CacheResponse.getKey(call.request())
            // Expired entries make retrieve return null, so control falls through to the normal
            // path.
            CacheResponse.retrieve(key)?.body?.let {
                Logger.d(CacheResponse.TAG, "GET From CACHE $key = ${it::class.java}")
                try {
                    // The cast is unchecked, so a wrong stored type fails inside transform, and
                    // the catch then drops that key.
                    @Suppress("UNCHECKED_CAST")
                    result.value = Result.Success(transform(it as T))
                } catch (e: Exception) {
                    Logger.e(ErrorAnalytics.EXCEPTION.value, e)
                    CacheResponse.remove(key)
                    result.value = Result.Error(e, e.toErrorMessageId(), null)
                }
                return
            }
        }

        /*
         * Standard response.
         */
        response.body()?.let {
            try {
                with(transform(it)) {
                    // The raw body, not the transformed value, is cached, which matches the cast
                    // back to T on a later 204; empty lists are not cached.
                    if (this !is List<*> || this.isNotEmpty()) CacheResponse.save(call, response.body()!!)
                    result.value = Result.Success(this)
                }
            } catch (e: Exception) {
                Logger.e(response.fullErrorMessage())
                result.value = Result.Error(null, R.string.unknown_error_message, response.errorBody())
            }
        } ?: run {
            Logger.e(response.fullErrorMessage())
            val errorMsg = Util.getString(R.string.api_error_msg, response.code(), response.raw().request.url.encodedPath)
            // Kept as the fallback when there is no error body or Gson cannot parse it.
            var errorObj = StarThrowableError(0, "UNKNOWN", errorMsg, errorMsg)
            response.errorBody()?.let {
                try {
                    errorObj = Gson().fromJson(it.charStream(), StarThrowableError::class.java)
                } catch (e: Exception) {
                    Logger.e(ErrorAnalytics.EXCEPTION.value, e)
                }
            }
            result.value = Result.Error(Throwable(response.fullErrorMessage()), R.string.unknown_error_message, response.errorBody(), errorObj)
        }
    }
}
