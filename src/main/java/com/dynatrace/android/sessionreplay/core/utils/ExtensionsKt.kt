/*
 * Provides a SharedPreferences edit wrapper, an exhaustive marker that forces a when into an
 * expression, and an error logger.
 */
package com.dynatrace.android.sessionreplay.core.utils

import android.content.SharedPreferences

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.model.Log

internal inline fun SharedPreferences.edit(
    commit: Boolean = false,
    action: SharedPreferences.Editor.() -> Unit
) {
    val editor = edit()
    action(editor)
    // commit writes synchronously; apply, the default, queues the write in the background.
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}

internal inline val <T> T.exhaustive: T
    get() = this

/**
 * The logger line is prefixed with the visit id in brackets, while the saved Log keeps the bare
 * message.
 */
internal fun SaveLogUseCase.logError(visitId: String, message: String) {
    DTLogger.error("[$visitId] $message")
    start(SaveLogUseCase.Params(Log(visitId, message)))
}
