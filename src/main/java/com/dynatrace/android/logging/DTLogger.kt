/*
 * Acts as a global logging front end. Each method adds a category label, an optional thread prefix
 * and the sanitized text, then passes the result to an AndroidNativeLogger under one tag. Logging
 * stays off until enableLogs(true) creates that logger, and while it is null every call does
 * nothing. logThreads controls the thread prefix separately from enabling.
 */
package com.dynatrace.android.logging

import kotlin.text.Regex

object DTLogger {
    private const val TAG = "dtxSessionReplay"

    private var logThread = false
    private var androidNativeLogger: AndroidNativeLogger? = null

    private fun composeMessage(msg: String): String {
        // Only the caller's text is sanitized, so the thread name and the emoji category labels
        // added by callers pass through unchanged.
        return "${threadPrefix()}${sanitizeMessage(msg)}"
    }

    private fun sanitizeMessage(msg: String): String {
        // Drops every character outside letters, digits, space and the listed punctuation; for
        // example, "a\nb!" becomes "ab".
        val sanitizedMsg = Regex("[^a-zA-Z0-9 .,;:_@#%&()\\[\\]{}<>='/$-]").replace(msg, "")
        if (msg != sanitizedMsg) androidNativeLogger?.debug(TAG, "Log msg was sanitized as it contains invalid characters")
        return sanitizedMsg
    }

    private fun threadPrefix(): String {
        // For example, "Thread [main]: " on the main thread.
        return if (logThread) "Thread [${Thread.currentThread().name}]: " else ""
    }

    fun api(msg: String) {
        androidNativeLogger?.debug(TAG, "🔮 Api -> ${composeMessage(msg)}")
    }

    fun config(msg: String) {
        androidNativeLogger?.debug(TAG, "\u2699\uFE0F Config -> ${composeMessage(msg)}")
    }

    fun db(msg: String) {
        androidNativeLogger?.debug(TAG, "🧵 DB -> ${composeMessage(msg)}")
    }

    fun enableLogs(enable: Boolean) {
        // With a null logger, the safe calls below skip evaluating their arguments, so no message
        // is composed or sanitized.
        androidNativeLogger = if (enable) AndroidNativeLogger() else null
    }

    fun error(msg: String) {
        androidNativeLogger?.error(TAG, "❌ Error -> ${composeMessage(msg)}")
    }

    fun info(msg: String) {
        androidNativeLogger?.info(TAG, "\u2139\uFE0F Info -> ${composeMessage(msg)}")
    }

    fun logThreads(enabled: Boolean) {
        logThread = enabled
    }

    fun storage(msg: String) {
        androidNativeLogger?.debug(TAG, "📂 Storage -> ${composeMessage(msg)}")
    }

    fun sync(msg: String) {
        androidNativeLogger?.debug(TAG, ": 🔄 Sync -> ${composeMessage(msg)}")
    }

    fun testing(msg: String) {
        androidNativeLogger?.debug(TAG, "🔬 Testing -> ${composeMessage(msg)}")
    }

    fun tracking(msg: String) {
        androidNativeLogger?.debug(TAG, "🚜 Track -> ${composeMessage(msg)}")
    }

    fun trackingOp(msg: String) {
        androidNativeLogger?.debug(TAG, "TrackOp -> ${composeMessage(msg)}")
    }

    fun warning(msg: String) {
        androidNativeLogger?.warning(TAG, "\u26A0\uFE0F Warning -> ${composeMessage(msg)}")
    }
}
