/*
 * Turns material3 bottom sheet state changes into drawer opened and closed tracking events.
 * onSheetStateChange classifies the SheetState with getNewSheetState and passes only a non-null
 * result to onNewState. onNewState then schedules the matching TrackingManager call through
 * launchWithDelay. No earlier state is kept, so each call that matches a rule reports again.
 */
package com.dynatrace.android.internal.api.compose14.handler.material3

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose14.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class BottomSheetHandler : CoroutineHandler() {

    /**
     * Expanded heading to Hidden yields CLOSED, and Expanded staying Expanded yields OPEN. Any
     * other pair yields null and no event, for example Hidden heading to Expanded or anything
     * starting from PartiallyExpanded.
     */
    private fun getNewSheetState(sheetState: SheetState): ComposeDrawerState? {
        return when {
            sheetState.currentValue == SheetValue.Expanded && sheetState.targetValue == SheetValue.Hidden -> ComposeDrawerState.CLOSED
            sheetState.currentValue == SheetValue.Expanded && sheetState.targetValue == SheetValue.Expanded -> ComposeDrawerState.OPEN
            else -> null
        }
    }

    private fun onNewState(composeDrawerState: ComposeDrawerState) {
        // If there is no view holder, or it yields no UI element, the event is dropped without
        // scheduling anything.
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

    private companion object {
        @Deprecated("Unnecessary artificial delay; remove delayedMs parameter from launchWithDelay and all related logic")
        const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }

    fun onSheetStateChange(sheetState: SheetState) {
        val newComposeDrawerState = getNewSheetState(sheetState) ?: return
        onNewState(newComposeDrawerState)
    }
}
