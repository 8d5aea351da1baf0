/*
 * Turns Material3 bottom sheet state into drawer open and close events and reports them to
 * TrackingManager after a 300 ms delay. The handler keeps no state of its own, so
 * onSheetStateChange decides from the current and target values alone, and each matching call
 * hands one report to launchWithDelay.
 */
package com.dynatrace.android.internal.api.compose17.handler.material3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

@OptIn(ExperimentalMaterial3Api::class)
internal class BottomSheetHandler : CoroutineHandler() {
    private companion object {
        internal const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }

    /**
     * Expanded settling on Expanded means OPEN, and Expanded heading to Hidden means CLOSED, so a
     * close is reported as soon as hiding starts. Any other pair, such as Hidden heading to
     * Expanded or a partially expanded sheet, gives null and nothing is reported.
     */
    private fun getNewSheetState(sheetState: SheetState): ComposeDrawerState? {
        return when {
            sheetState.currentValue == SheetValue.Expanded && sheetState.targetValue == SheetValue.Expanded -> ComposeDrawerState.OPEN
            sheetState.currentValue == SheetValue.Expanded && sheetState.targetValue == SheetValue.Hidden -> ComposeDrawerState.CLOSED
            else -> null
        }
    }

    private fun onNewState(composeDrawerState: ComposeDrawerState) {
        // The view is resolved before scheduling; without a view holder or view, no job is
        // launched.
        InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView()?.let { uiComposeView ->
            launchWithDelay(DRAWER_EVENT_DELAY_MILLIS, cancellable = true) {
                when (composeDrawerState) {
                    ComposeDrawerState.OPEN -> TrackingManager.trackingApi.trackNavigationDrawerOpened(uiComposeView)
                    else -> TrackingManager.trackingApi.trackNavigationDrawerClosed(uiComposeView)
                }
            }
        }
    }

    internal fun onSheetStateChange(sheetState: SheetState) {
        val composeDrawerState = getNewSheetState(sheetState) ?: return
        onNewState(composeDrawerState)
    }
}
