package com.dynatrace.android.internal.api.compose15.model.material3

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState

/**
 * Extended [DrawerState] for future calculation.
 */
@ExperimentalMaterial3Api
internal fun DrawerState.toComposeDrawerState(): ComposeDrawerState? {
    // Unlike the material variant, this maps the current state directly and never returns null,
    // even for a settled drawer.
    return if (isClosed) ComposeDrawerState.CLOSED else ComposeDrawerState.OPEN
}

/**
 * Extended [SheetState] for future calculation.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun SheetState.toComposeDrawerState(): ComposeDrawerState? {
    // A hidden sheet maps to CLOSED; every other sheet value maps to OPEN.
    return if (currentValue == SheetValue.Hidden) ComposeDrawerState.CLOSED else ComposeDrawerState.OPEN
}
