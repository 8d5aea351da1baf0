/*
 * Reports navigation drawer changes to session replay tracking. It resolves the current compose
 * view when the change arrives, then after a fixed delay sends an opened event for OPEN and a
 * closed event for any other state.
 */
package com.dynatrace.android.internal.api.compose17.handler

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class DrawerHandler : CoroutineHandler() {

    fun onDrawerChange(drawerState: ComposeDrawerState) {
        val composeViewHolder = InstrumentorComposeApi.getComposeViewHolder()
        // With no view holder or no resolvable view, the change is dropped and nothing is
        // scheduled.
        composeViewHolder
            ?.let { holder -> holder.toUIComposeView() }
            ?.also {
                // Only the tracking call waits; the view is already captured, so a later view
                // change does not affect this event.
                launchWithDelay(
                    delay = DRAWER_EVENT_DELAY_MILLIS) {
                    if (drawerState == ComposeDrawerState.OPEN) {
                        TrackingManager.trackingApi.trackNavigationDrawerOpened(it)
                    } else {
                        TrackingManager.trackingApi.trackNavigationDrawerClosed(it)
                    }
                }
            }
    }

    private companion object {
        /**
         * Fixed delay passed to launchWithDelay for every drawer event.
         */
        const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }
}
