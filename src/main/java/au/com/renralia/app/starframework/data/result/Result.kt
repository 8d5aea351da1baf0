/*
 * Models a request's outcome as Success with data, Error with details, or the shared Loading
 * object. Typing Error and Loading as Result<Nothing> lets them stand for any Result<T>. map
 * changes only Success data, so errors and loading pass through a chain of maps unchanged.
 */
package au.com.renralia.app.starframework.data.result

import androidx.annotation.StringRes
import au.com.renralia.app.starframework.data.api.StarThrowableError
import okhttp3.ResponseBody

/**
 * Result of a request held by a LiveData: its data, an error or the loading state.
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()

    /**
     * @param throwable the failure that ended the request, if any
     * @param errorMessageId the string shown for this error
     * @param errorBody the response's error body
     * @param throwError the error parsed from the service's answer
     */
    data class Error(
        val throwable: Throwable?,
        @StringRes val errorMessageId: Int? = null,
        val errorBody: ResponseBody? = null,
        val throwError: StarThrowableError? = null
    ) : Result<Nothing>() {
        /**
         * Returns the same value as errorMessageId, which is null when no string was given.
         */
        fun messageId(): Int? = errorMessageId
    }

    object Loading : Result<Nothing>()
}

/**
 * Maps the data of a success, keeping an error or loading as it is.
 */
inline fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> = when (this) {
    is Result.Success -> Result.Success(transform(data))
    is Result.Error -> this
    is Result.Loading -> this
}
