/*
 * Writes messages to the Android log at a chosen level, splitting any text longer than
 * MAX_LOG_LENGTH into consecutive chunks so that each Log call gets at most that many characters.
 */
package com.dynatrace.android.logging

import android.util.Log

internal class AndroidNativeLogger {

    /**
     * Recursive: a 9000-character message logs 4000, 4000, then 1000 characters in order; an empty
     * message still logs once.
     */
    private fun logParts(msg: String, logAction: (String) -> Unit) {
        when (msg.length) {
            in 0..MAX_LOG_LENGTH -> {
                logAction(msg)
            }
            else -> {
                logAction(msg.substring(0, MAX_LOG_LENGTH))
                logParts(msg.substring(MAX_LOG_LENGTH), logAction)
            }
        }
    }

    fun debug(tag: String, msg: String) {
        logParts(msg) {
            Log.d(tag, it)
        }
    }

    fun error(tag: String, msg: String) {
        logParts(msg) {
            Log.e(tag, it)
        }
    }

    fun info(tag: String, msg: String) {
        logParts(msg) {
            Log.i(tag, it)
        }
    }

    fun warning(tag: String, msg: String) {
        logParts(msg) {
            Log.w(tag, it)
        }
    }
}
