/*
 * Converts a Long to Millis and Millis to whole minutes, truncating, so 119_999 ms gives 1.
 */
@file:JvmName("MillisKt")

package com.dynatrace.android.sessionreplay.model

internal fun Long.asMillis(): Millis = Millis(this)

internal fun Millis.toMinutes(): Int {
    return (this.value / 60_000).toInt()
}
