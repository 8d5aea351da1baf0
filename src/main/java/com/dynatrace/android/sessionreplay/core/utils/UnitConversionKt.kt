/*
 * Converts bytes and kilobytes at 1024 bytes each, and minutes to milliseconds.
 */
package com.dynatrace.android.sessionreplay.core.utils

private const val ONE_KB_IN_BYTES = 1024
private const val ONE_MIN_TO_MS = 60000L

/**
 * Integer division rounds down, so 1500 bytes gives 1.
 */
internal fun bytesToKilobytes(sizeInBytes: Int): Int = sizeInBytes.div(ONE_KB_IN_BYTES)

internal fun kilobytesToBytes(sizeKb: Int): Int = sizeKb.times(ONE_KB_IN_BYTES)

internal fun minutesToMillis(time: Int): Long = time.times(ONE_MIN_TO_MS)
