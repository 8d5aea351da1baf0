/*
 * Maps material3 drawer and sheet states to ComposeDrawerState from their current state, so both
 * always return a value despite the nullable return type.
 */
package com.dynatrace.android.internal.api.compose17.model.material3

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState

internal fun DrawerState.toComposeDrawerState(): ComposeDrawerState? =
    if (isClosed) ComposeDrawerState.CLOSED else ComposeDrawerState.OPEN

/**
 * Only Expanded counts as OPEN; Hidden and PartiallyExpanded both give CLOSED.
 */
internal fun SheetState.toComposeDrawerState(): ComposeDrawerState? =
    if (currentValue == SheetValue.Expanded) ComposeDrawerState.OPEN else ComposeDrawerState.CLOSED
