package com.dynatrace.android.internal.api.compose15.model.material

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi

import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState

/**
 * Extended [BottomDrawerState] for future calculation.
 */
@ExperimentalMaterialApi
internal fun BottomDrawerState.toComposeDrawerState(): ComposeDrawerState? {
    // If currentValue equals targetValue, the drawer is either settled in Open or Close state
    if (targetValue == currentValue) {
        // A settled drawer yields null, so callers report only drawers that are moving between
        // states.
        return null
    }

    // While moving, a drawer that is still closed is reported as OPEN, i.e. the state it is
    // heading to; an open one is reported as CLOSED.
    return if (isClosed) ComposeDrawerState.OPEN else ComposeDrawerState.CLOSED
}

/**
 * Extended [DrawerState] for future calculation.
 */
@ExperimentalMaterialApi
internal fun DrawerState.toComposeDrawerState(): ComposeDrawerState? {
    // If currentValue equals targetValue, the drawer is either settled in Open or Close state
    if (targetValue == currentValue) {
        return null
    }

    // Same mapping as above: the result names the state the moving drawer is heading to.
    return if (isClosed) ComposeDrawerState.OPEN else ComposeDrawerState.CLOSED
}
