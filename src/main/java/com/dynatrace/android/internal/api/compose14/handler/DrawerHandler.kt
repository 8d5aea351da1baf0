/*
 * Reports navigation drawer open and close events for session replay, each sent 300 ms after the
 * triggering change through a coroutine from CoroutineHandler. Bottom drawer changes are filtered
 * through the remembered previous state, while modal drawer changes are tracked as given.
 */
package com.dynatrace.android.internal.api.compose14.handler

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose14.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class DrawerHandler : CoroutineHandler() {
    /**
     * Null until the first bottom drawer report, so that report records the state without tracking
     * anything.
     */
    private var lastDrawerState: ComposeDrawerState? = null

    fun onBottomDrawerChange(drawerState: ComposeDrawerState) {
        when {
            // Only a flip between OPEN and CLOSED relative to the previous call tracks; a repeated
            // state or any other value only updates lastDrawerState.
            lastDrawerState == ComposeDrawerState.OPEN && drawerState == ComposeDrawerState.CLOSED -> track(ComposeDrawerState.OPEN)
            lastDrawerState == ComposeDrawerState.CLOSED && drawerState == ComposeDrawerState.OPEN -> track(ComposeDrawerState.CLOSED)
        }
        lastDrawerState = drawerState
    }

    fun onModalDrawerChange(drawerState: ComposeDrawerState) {
        track(drawerState)
    }

    private fun track(drawerState: ComposeDrawerState) {
        InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView()?.let { view ->
            launchWithDelay(DRAWER_EVENT_DELAY_MILLIS) {
                if (drawerState == ComposeDrawerState.OPEN) {
                    TrackingManager.trackingApi.trackNavigationDrawerOpened(view)
                } else {
                    TrackingManager.trackingApi.trackNavigationDrawerClosed(view)
                }
            }
        }
    }

    private companion object {
        const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }
}
