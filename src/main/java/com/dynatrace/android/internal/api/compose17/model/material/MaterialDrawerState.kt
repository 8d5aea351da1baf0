/*
 * Maps material drawer states to a ComposeDrawerState only while a transition is under way,
 * returning null when the target value equals the current value.
 */
package com.dynatrace.android.internal.api.compose17.model.material

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerState

import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState

internal fun BottomDrawerState.toComposeDrawerState(): ComposeDrawerState? =
    when (targetValue == currentValue) {
        true -> null
        // A drawer that is still closed but moving reports OPEN, and an open one moving reports
        // CLOSED.
        false -> if (isClosed) ComposeDrawerState.OPEN else ComposeDrawerState.CLOSED
    }

internal fun DrawerState.toComposeDrawerState(): ComposeDrawerState? =
    when (targetValue == currentValue) {
        true -> null
        false -> if (isClosed) ComposeDrawerState.OPEN else ComposeDrawerState.CLOSED
    }
