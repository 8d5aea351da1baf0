/*
 * Adds authentication and custom headers to OkHttp requests and reads the code, message and error
 * body from Retrofit responses for error reporting.
 */
package au.com.renralia.app.starframework.extensions

import au.com.renralia.app.modules.login.model.AuthToken
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response

fun Request.Builder.addAuthHeader ( authToken : AuthToken): Request.Builder {
    // addHeader appends rather than replaces, so removing first keeps a rebuilt request from
    // carrying two copies of each header.
    removeHeader("Authorization")
    removeHeader("x-id-token")
    removeHeader("x-seg-clientid")

    addHeader("Authorization", "Bearer " + authToken.access_token)
    addHeader("x-id-token", authToken.id_token)
    addHeader("x-seg-clientid", "Mobile")
    return this
}

/**
 * Values are appended, so a key already on the builder ends up with two values.
 */
fun Request.Builder.addHeaders( map: Map<String, String>): Request.Builder {
    map.forEach {
        addHeader(it.key, it.value)
    }
    return this
}

fun Response<*>.fullErrorMessage(): String =
    "API response error. Error code: ${code()}. Error message: ${message()}" + "\nFull error message: $this"


fun Response<*>.getErrorCode(): Int {
    return code()
}

fun Response<*>.getErrorResponse(): ResponseBody? {
    return errorBody()
}
