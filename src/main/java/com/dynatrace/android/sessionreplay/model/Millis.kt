/*
 * Gives a Long millisecond count its own type as an inline value class.
 */
package com.dynatrace.android.sessionreplay.model

import kotlin.jvm.JvmInline

@JvmInline
internal value class Millis(val value: Long)
