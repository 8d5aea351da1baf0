/*
 * Holds the maximum number of characters per Android log call, used when chunking.
 */
@file:JvmName("DTLoggerKt")

package com.dynatrace.android.logging

internal const val MAX_LOG_LENGTH = 4000
