/*
 * Lists the two states, open or closed, that a drawer can report.
 */
package com.dynatrace.android.internal.api.compose17.model

internal enum class ComposeDrawerState {
    OPEN,
    CLOSED,
}
