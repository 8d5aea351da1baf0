/*
 * Converts material drawer states to ComposeDrawerState, reporting OPEN when the drawer is
 * currently closed and CLOSED otherwise. The DrawerState version first returns null when no
 * transition is running.
 */
package com.dynatrace.android.internal.api.compose14.model.material

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerState

import com.dynatrace.android.internal.api.compose14.model.ComposeDrawerState

internal fun BottomDrawerState.toComposeDrawerState(): ComposeDrawerState {
    return if (isClosed) ComposeDrawerState.OPEN else ComposeDrawerState.CLOSED
}

internal fun DrawerState.toComposeDrawerState(): ComposeDrawerState? {
    return when {
        targetValue == currentValue -> {
            // no transition in progress
            null
        }
        // Reached only when target and current values differ, so a drawer that is still closed
        // here is on its way open.
        isClosed -> ComposeDrawerState.OPEN
        else -> ComposeDrawerState.CLOSED
    }
}
