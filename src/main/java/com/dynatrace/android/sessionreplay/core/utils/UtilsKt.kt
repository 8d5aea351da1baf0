/*
 * Reads the current epoch milliseconds and tells whether the caller runs on the main thread.
 */
package com.dynatrace.android.sessionreplay.core.utils

import android.os.Looper

import java.util.Date

internal fun currentTime(): Long {
    return Date().time
}

internal fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
