/*
 * Reports material3 navigation drawer open and close events once a drawer animation settles.
 * onNavigationDrawerStateChange passes each DrawerState to getNewNavigationDrawerState. That
 * method compares it with the snapshot in lastDrawerState from the previous call, then replaces
 * the snapshot. A non-null result goes to onNewDrawerState, which schedules the tracking call
 * through launchWithDelay. Detection depends on the prior snapshot, so calls must arrive in the
 * order the states occur.
 */
package com.dynatrace.android.internal.api.compose14.handler.material3

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose14.model.ComposeDrawerState
import com.dynatrace.android.internal.api.compose14.model.material3.toComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class NavigationDrawerHandler : CoroutineHandler() {

    /**
     * Plain copy of both values, so the next call compares against the values seen on this call
     * rather than the live DrawerState.
     */
    internal data class NavigationDrawerStateData(
        val currentValue: DrawerValue,
        val targetValue: DrawerValue
    )

    /**
     * Null until the first call, so the first call only records a snapshot and never reports.
     */
    private var lastDrawerState: NavigationDrawerStateData? = null

    private fun getNewNavigationDrawerState(drawerState: DrawerState): ComposeDrawerState? {
        var newComposeDrawerState: ComposeDrawerState? = null
        // Previous (Closed, Open) followed by now (Open, Open) reports an event. An interrupted
        // move ending at (Closed, Closed) does not, since Closed differs from the old target Open.
        lastDrawerState?.let { oldState ->
            // report only when the previous state was animating and the drawer has now settled at its previous target
            if (oldState.currentValue != oldState.targetValue &&
                drawerState.currentValue == drawerState.targetValue &&
                drawerState.currentValue == oldState.targetValue
            ) {
                newComposeDrawerState = drawerState.toComposeDrawerState()
            }
        }
        lastDrawerState = drawerState.toDrawerStateData()
        return newComposeDrawerState
    }

    private fun onNewDrawerState(composeDrawerState: ComposeDrawerState) {
        InstrumentorComposeApi.getComposeViewHolder()?.let { viewHolder ->
            viewHolder.toUIComposeView()?.let { uiElement ->
                launchWithDelay(DRAWER_EVENT_DELAY_MILLIS) {
                    if (composeDrawerState == ComposeDrawerState.OPEN) {
                        TrackingManager.trackingApi.trackNavigationDrawerOpened(uiElement)
                    } else {
                        TrackingManager.trackingApi.trackNavigationDrawerClosed(uiElement)
                    }
                }
            }
        }
    }

    private fun DrawerState.toDrawerStateData(): NavigationDrawerStateData {
        return NavigationDrawerStateData(
            currentValue = this.currentValue,
            targetValue = this.targetValue
        )
    }

    private companion object {
        @Deprecated("Unnecessary artificial delay; remove delayedMs parameter from launchWithDelay and all related logic")
        const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }

    fun onNavigationDrawerStateChange(drawerState: DrawerState) {
        val newComposeDrawerState = getNewNavigationDrawerState(drawerState) ?: return
        onNewDrawerState(newComposeDrawerState)
    }
}
