/*
 * Exposes whether a scroll is in progress to its callers.
 */
package com.dynatrace.android.internal.api.compose17.handler

internal interface ScrollStatusProvider {
    fun isScrolling(): Boolean
}
