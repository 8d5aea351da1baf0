/*
 * Maps a material3 DrawerState directly to CLOSED or OPEN by its isClosed flag, never returning
 * null despite the nullable return type.
 */
package com.dynatrace.android.internal.api.compose14.model.material3

import androidx.compose.material3.DrawerState

import com.dynatrace.android.internal.api.compose14.model.ComposeDrawerState

internal fun DrawerState.toComposeDrawerState(): ComposeDrawerState? {
    return when {
        isClosed -> ComposeDrawerState.CLOSED
        else -> ComposeDrawerState.OPEN
    }
}
