/*
 * Reports navigation drawer open and close events to TrackingManager 300 ms after
 * onDrawerStateChange sees the drawer at rest, deciding from the current and target values of the
 * passed DrawerState alone.
 */
package com.dynatrace.android.internal.api.compose17.handler.material3

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

@OptIn(ExperimentalMaterial3Api::class)
internal class NavigationDrawerHandlerV4 : CoroutineHandler() {
    private companion object {
        internal const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }

    /**
     * Open with target Open gives OPEN, and Closed with target Closed gives CLOSED. A drawer in
     * mid-transition, such as Closed heading to Open, gives null. Because nothing is remembered
     * between calls, each call made at rest leads to a report request.
     */
    private fun getNewNavigationDrawerState(drawerState: DrawerState): ComposeDrawerState? {
        return when {
            drawerState.currentValue == DrawerValue.Open && drawerState.targetValue == DrawerValue.Open -> ComposeDrawerState.OPEN
            drawerState.currentValue == DrawerValue.Closed && drawerState.targetValue == DrawerValue.Closed -> ComposeDrawerState.CLOSED
            else -> null
        }
    }

    private fun onNewDrawerState(composeDrawerState: ComposeDrawerState) {
        // Nothing is scheduled when no view holder or view is available.
        InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView()?.let { uiComposeView ->
            launchWithDelay(DRAWER_EVENT_DELAY_MILLIS, cancellable = true) {
                when (composeDrawerState) {
                    ComposeDrawerState.OPEN -> TrackingManager.trackingApi.trackNavigationDrawerOpened(uiComposeView)
                    else -> TrackingManager.trackingApi.trackNavigationDrawerClosed(uiComposeView)
                }
            }
        }
    }

    internal fun onDrawerStateChange(drawerState: DrawerState) {
        val composeDrawerState = getNewNavigationDrawerState(drawerState) ?: return
        onNewDrawerState(composeDrawerState)
    }
}
