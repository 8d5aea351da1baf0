/*
 * Turns Material3 bottom sheet state changes into drawer opened or closed tracking events.
 * onSheetStateChange classifies the given SheetState with getNewSheetState. When that yields a
 * state, onNewState looks up the current compose view and passes the tracking call to
 * launchWithDelay with DRAWER_EVENT_DELAY_MILLIS. No earlier state is kept, so each call is judged
 * only on the SheetState passed in, and every call made while the sheet is Expanded yields a
 * result.
 */
package com.dynatrace.android.internal.api.compose15.handler.material3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

@OptIn(ExperimentalMaterial3Api::class)
internal class BottomSheetHandler : CoroutineHandler() {

    private companion object {
        const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }

    private fun getNewSheetState(
        sheetState: SheetState
    ): ComposeDrawerState? {
        // Only a sheet whose currentValue is Expanded yields a result: target Hidden gives CLOSED
        // and target Expanded gives OPEN. A Hidden to Expanded move, or any PartiallyExpanded
        // value, gives null.
        return when {
            // Sheet is settling in closed state
            sheetState.currentValue == SheetValue.Expanded &&
                    sheetState.targetValue == SheetValue.Hidden -> ComposeDrawerState.CLOSED

            // Sheet is settling in expanded state
            sheetState.currentValue == SheetValue.Expanded &&
                    sheetState.targetValue == SheetValue.Expanded -> ComposeDrawerState.OPEN

            else -> null
        }
    }

    private fun onNewState(composeDrawerState: ComposeDrawerState) {
        // The view is resolved before the delayed launch, so the event carries the view present at
        // call time. With no view holder, nothing is tracked.
        val uiComposeView = InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView() ?: return
        launchWithDelay(DRAWER_EVENT_DELAY_MILLIS) {
            if (composeDrawerState == ComposeDrawerState.OPEN) {
                TrackingManager.trackingApi.trackNavigationDrawerOpened(uiComposeView)
            } else {
                TrackingManager.trackingApi.trackNavigationDrawerClosed(uiComposeView)
            }
        }
    }

    fun onSheetStateChange(sheetState: SheetState) {
        val coordinatorLayoutState = getNewSheetState(sheetState)

        coordinatorLayoutState ?: return
        onNewState(coordinatorLayoutState)
    }
}
