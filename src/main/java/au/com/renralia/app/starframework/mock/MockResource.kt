/*
 * Produces a canned Retrofit response by reading a JSON file at path/fileName and parsing it into
 * the requested type. Any exception while reading or parsing is logged. It then becomes an error
 * Response that carries ERROR_CODE_404's code and the exception text as its body, so callers
 * always get a Response and never a throw.
 */
package au.com.renralia.app.starframework.mock

import au.com.renralia.app.starframework.ErrorCodes
import au.com.renralia.app.starframework.utils.JsonHandler
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

@Singleton
class MockResource @Inject constructor() {
  fun <T> loadMockResource(
    path: String,
    fileName: String,
    type: Class<T>,
  ): Response<T> {
    return try {
      // A null read result becomes an empty string, so the parse step decides the outcome.
      val response = Util.readAsString("$path/$fileName") ?: ""
      Response.success(JsonHandler.fromJson<T>(response, type))
    } catch (exception: Exception) {
      Logger.e(ErrorAnalytics.EXCEPTION.value, exception)
      Response.error(ErrorCodes.ERROR_CODE_404.code, exception.toString().toResponseBody())
    }
  }
}
