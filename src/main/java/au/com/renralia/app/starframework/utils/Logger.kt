/*
 * Wraps Timber's error, debug, info and wtf calls in one singleton, so callers can log a tag, a
 * message, an exception or a mix of these. Each method catches any Exception that Timber throws
 * and prints it to standard output, so a logging call never passes an exception back to its
 * caller.
 */
package au.com.renralia.app.starframework.utils

import timber.log.Timber

object Logger {
    const val TAG_LINK = "DEEPLINK"
    /**
     * Prefix of the fallback line each method prints when its Timber call fails, followed by that
     * failure's message.
     */
    private const val ERROR_MESSAGE =
        "On reporting a crash, app crashes, not much you can do here. "

    fun e(tag: String, e: Exception?) {
        try {
            Timber.tag(tag).e(e)
        } catch (e: Exception) {
            print(ERROR_MESSAGE + e.message)
        }
    }

    fun e(
        tag: String,
        message: String? = ""
    ) {
        try {
            // A null message is logged as an empty string, and the other message overloads do the
            // same.
            Timber.tag(tag).e(message ?: "")
        } catch (e: Exception) {
            print(ERROR_MESSAGE + e.message)
        }
    }

    fun e(
        tag: String,
        message: String? = "",
        e: Exception?
    ) {
        try {
            Timber.tag(tag).e(e, message ?: "")
        } catch (e: Exception) {
            print(ERROR_MESSAGE + e.message)
        }
    }

    fun e(message: String?) {
        try {
            Timber.e(message ?: "")
        } catch (e: Exception) {
            print(ERROR_MESSAGE + e.message)
        }
    }

    fun e(e: Exception) {
        try {
            Timber.e(e)
        } catch (e: Exception) {
            print(ERROR_MESSAGE + e.message)
        }
    }

    fun d(tag: String = "", message: String) {
        try {
            Timber.tag(tag).d(message)
        } catch (e: Exception) {
            print(ERROR_MESSAGE + e.message)
        }
    }

    fun i(message: String) {
        try {
            Timber.i(message)
        } catch (e: Exception) {
            print(ERROR_MESSAGE + e.message)
        }
    }

    fun wtf(e: Exception) {
        try {
            Timber.wtf(e)
        } catch (e: Exception) {
            print(ERROR_MESSAGE + e.message)
        }
    }
}
