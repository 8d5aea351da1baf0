/*
 * Drawer or sheet outcome that the handlers map to tracking calls.
 */
package com.dynatrace.android.internal.api.compose14.model

internal enum class ComposeDrawerState {
    OPEN, CLOSED
}
