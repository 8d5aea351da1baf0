/*
 * Turns a drawer state change into a navigation-drawer opened or closed tracking call, passed to
 * launchWithDelay with a fixed 300 millisecond delay and skipped when no compose view holder or
 * view exists.
 */
package com.dynatrace.android.internal.api.compose15.handler

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class DrawerHandler : CoroutineHandler() {

    fun onDrawerChange(drawerState: ComposeDrawerState) {
        InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView()?.let { view ->
            launchWithDelay(DRAWER_EVENT_DELAY_MILLIS) {
                // Every state other than OPEN is reported as closed.
                if (drawerState == ComposeDrawerState.OPEN) {
                    TrackingManager.trackingApi.trackNavigationDrawerOpened(view)
                } else {
                    TrackingManager.trackingApi.trackNavigationDrawerClosed(view)
                }
            }
        }
    }

    private companion object {
        const val DRAWER_EVENT_DELAY_MILLIS: Long = 300
    }
}
