/*
 * Read-only flag telling table tracking whether a scroll is in progress.
 */
package com.dynatrace.android.internal.api.compose14.handler

internal interface ScrollStatusProvider {

  val isScrolling: Boolean

}
