/*
 * Reports navigation drawer open and close events to TrackingManager 300 ms after a drawer
 * transition has settled. onDrawerStateChange compares each DrawerState with a snapshot of the
 * previous call kept in lastDrawerState. Calls therefore need to arrive in order, and the first
 * call only records a snapshot.
 */
package com.dynatrace.android.internal.api.compose17.handler.material3

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.internal.api.compose17.model.material3.toComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

@OptIn(ExperimentalMaterial3Api::class)
internal class NavigationDrawerHandler : CoroutineHandler() {
    private companion object {
        internal const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }

    /**
     * Holds a copy of both values, because the DrawerState object itself keeps changing after the
     * call returns.
     */
    data class NavigationDrawerStateData(
        val currentValue: DrawerValue,
        val targetValue: DrawerValue,
    )

    private var lastDrawerState: NavigationDrawerStateData? = null

    private fun getNewNavigationDrawerState(drawerState: DrawerState): ComposeDrawerState? {
        // E.g. (Closed, Open) followed by (Open, Open) reports the converted current state. (Open,
        // Open) after (Open, Open) reports nothing, since no transition was running. (Closed,
        // Closed) after (Closed, Open) reports nothing, since the drawer settled away from the
        // previous target.
        val composeDrawerState = lastDrawerState?.let { lastState ->
            // reports only once a running transition has settled at its previous target
            if (lastState.currentValue != lastState.targetValue
                && drawerState.currentValue == drawerState.targetValue
                && lastState.targetValue == drawerState.currentValue
            ) {
                drawerState.toComposeDrawerState()
            } else {
                null
            }
        }

        // Updated on every call, and only after the comparison, so the next call compares against
        // this one.
        lastDrawerState = drawerState.toDrawerStateData()
        return composeDrawerState
    }

    private fun onNewDrawerState(composeDrawerState: ComposeDrawerState) {
        InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView()?.let { uiComposeView ->
            launchWithDelay(DRAWER_EVENT_DELAY_MILLIS) {
                when (composeDrawerState) {
                    ComposeDrawerState.OPEN -> TrackingManager.trackingApi.trackNavigationDrawerOpened(uiComposeView)
                    else -> TrackingManager.trackingApi.trackNavigationDrawerClosed(uiComposeView)
                }
            }
        }
    }

    private fun DrawerState.toDrawerStateData() = NavigationDrawerStateData(
        currentValue = currentValue,
        targetValue = targetValue,
    )

    internal fun onDrawerStateChange(drawerState: DrawerState) {
        val composeDrawerState = getNewNavigationDrawerState(drawerState) ?: return
        onNewDrawerState(composeDrawerState)
    }
}
