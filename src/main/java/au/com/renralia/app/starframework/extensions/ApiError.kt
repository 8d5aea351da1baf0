/*
 * Maps a failure to the string resource id of a user-facing message.
 */
package au.com.renralia.app.starframework.extensions

import au.com.renralia.app.R
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable.toErrorMessageId(): Int {
    // Branches match top to bottom; both connection failures share one message, and JSON and
    // unlisted errors fall back to the unknown message.
    return when (this) {
        is ConnectException -> R.string.no_connection
        is UnknownHostException -> R.string.no_connection
        is SocketTimeoutException -> R.string.socket_timeout_error_message
        is JsonSyntaxException -> R.string.unknown_error_message
        is IllegalStateException -> R.string.connection_close_error_message
        else -> R.string.unknown_error_message
    }
}
