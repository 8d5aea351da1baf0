/*
 * Abstracts the current time, implemented by SystemTimeProvider and read by TimeHelper.
 */
package com.dynatrace.android.sessionreplay.core.utils

import com.dynatrace.android.sessionreplay.model.Timestamp

internal interface TimeProvider {
    fun now(): Timestamp
}
