/*
 * Wraps a Long time value and adds either a raw offset or another Timestamp.
 */
package com.dynatrace.android.sessionreplay.model

@JvmInline
value class Timestamp(val value: Long) {
    /**
     * Uses plain Long addition, so Timestamp(1000) + 500 gives Timestamp(1500).
     */
    operator fun plus(x: Long): Timestamp = Timestamp(value + x)
    operator fun  plus(x: Timestamp): Timestamp = Timestamp(value + x.value)
}

fun Long.asTimestamp(): Timestamp =  Timestamp(this)
