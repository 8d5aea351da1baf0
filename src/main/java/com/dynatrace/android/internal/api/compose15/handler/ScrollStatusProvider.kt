/*
 * Answers whether a scroll is currently in progress.
 */
package com.dynatrace.android.internal.api.compose15.handler

internal fun interface ScrollStatusProvider {
    fun isScrolling(): Boolean
}
