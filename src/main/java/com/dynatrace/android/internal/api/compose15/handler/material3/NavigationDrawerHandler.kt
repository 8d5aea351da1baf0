/*
 * Detects when a Material3 navigation drawer finishes moving and reports it as opened or closed.
 * Each call to onNavigationDrawerStateChange compares the given DrawerState with the snapshot kept
 * from the previous call, then replaces that snapshot. A finished move is mapped with
 * toComposeDrawerState and passed to launchWithDelay, which calls the tracking API for the current
 * compose view.
 */
package com.dynatrace.android.internal.api.compose15.handler.material3

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState
import com.dynatrace.android.internal.api.compose15.model.material3.toComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

@OptIn(ExperimentalMaterial3Api::class)
internal class NavigationDrawerHandler : CoroutineHandler() {


    private companion object {
        const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }

    data class NavigationDrawerStateData(val currentValue: DrawerValue, val targetValue: DrawerValue)

    /**
     * Holds the snapshot from the previous call. It is null before the first call, so the first
     * call only records and never reports.
     */
    private var lastDrawerState: NavigationDrawerStateData? = null

    private fun getNewNavigationDrawerState(
        drawerState: DrawerState
    ): ComposeDrawerState? {

        val oldState = lastDrawerState
        var newDrawerState: ComposeDrawerState? = null

        if (oldState != null) {
            newDrawerState = when {
                // An event needs three things: the old snapshot was in motion, the drawer is now
                // settled, and it settled at the old target. Example: old (Closed, Open) and now
                // (Open, Open) reports. Old (Closed, Open) and now (Closed, Closed), a cancelled
                // move, gives null. A settled state followed by another settled state also gives
                // null, so repeated calls stay silent.
                oldState.currentValue != oldState.targetValue &&
                        drawerState.currentValue == drawerState.targetValue &&
                        oldState.targetValue == drawerState.currentValue -> drawerState.toComposeDrawerState()
                else -> null
            }
        }
        // The snapshot is recorded on every call, even when nothing is reported.
        lastDrawerState = drawerState.toDrawerStateData()
        return newDrawerState
    }

    private fun onNewDrawerState(composeDrawerState: ComposeDrawerState) {
        val uiComposeView = InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView() ?: return
        launchWithDelay(DRAWER_EVENT_DELAY_MILLIS) {
            if (composeDrawerState == ComposeDrawerState.OPEN) {
                TrackingManager.trackingApi.trackNavigationDrawerOpened(uiComposeView)
            } else {
                TrackingManager.trackingApi.trackNavigationDrawerClosed(uiComposeView)
            }
        }
    }

    private fun DrawerState.toDrawerStateData(): NavigationDrawerStateData {
        return NavigationDrawerStateData(currentValue = currentValue, targetValue = targetValue)
    }

    fun onNavigationDrawerStateChange(drawerState: DrawerState) {
        val newNavigationDrawerState = getNewNavigationDrawerState(drawerState)

        newNavigationDrawerState ?: return
        onNewDrawerState(newNavigationDrawerState)
    }


}
