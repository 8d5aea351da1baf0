/*
 * Fetches the server date over HTTP and reports progress through a state flow supplied by the
 * caller. Each call sets the flow to Loading, builds a new OkHttp client that logs headers and a
 * new Retrofit instance for the configured base URL, then enqueues the asynchronous getServerDate
 * request with a HealthCheckCallback that holds the same flow. An exception thrown while enqueuing
 * is only logged.
 */
package au.com.renralia.app.modules.launch.data.check

import au.com.renralia.app.starframework.data.api.ApiService
import au.com.renralia.app.starframework.data.environment.EnvironmentStar
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.Date
import javax.inject.Inject

/**
 * Remote implementation of [HealthCheckDataSource] that makes API calls to the server.
 */
class HealthCheckRemoteDataSource @Inject constructor(
    private val environmentStar: EnvironmentStar
) : HealthCheckDataSource {

    override fun performServerDateFetch(result: MutableStateFlow<Result<Date>?>) {
        // Loading is written before any network setup, and the catch block writes nothing, so if
        // enqueuing throws, the flow stays at Loading.
        result.value = Result.Loading

        val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(environmentStar.config.baseUrl)
            .client(okHttpClient)
            .build()

        val service = retrofit.create(ApiService::class.java)

        try {
            val callback = HealthCheckCallback(result)
            // enqueue returns at once, so this method returns before the response reaches the
            // callback.
            service.getServerDate().enqueue(callback)
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, "HealthCheck_error", e)
        }
    }
}
