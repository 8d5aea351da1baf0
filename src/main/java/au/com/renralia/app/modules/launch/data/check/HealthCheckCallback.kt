/*
 * Turns the outcome of a Retrofit health-check call into a Result<Date> written to a shared
 * MutableStateFlow. Collectors see null until one of the two callbacks fires.
 */
package au.com.renralia.app.modules.launch.data.check

import au.com.renralia.app.starframework.data.result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

/**
 * Answer of the health check: the server's Date header as a success, a failure (for example an
 * SSLHandshakeException for a bad certificate) as an error.
 */
class HealthCheckCallback(
    private val result: MutableStateFlow<Result<Date>?>
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // getDate returns null when the header is missing or is not a parsable HTTP date, which
        // leads to the error branch. The status code is not checked, so an error status that still
        // carries a Date header counts as success.
        val date = response.headers().getDate("Date")
        result.value = if (date != null) Result.Success(date)
        else Result.Error(IllegalStateException("No Date header in the health check answer"))
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        result.value = Result.Error(t)
    }
}
