/*
 * Wraps a bottom sheet callback so that InstrumentorComposeApi.onSheetStateChange receives the
 * sheet state before the wrapped callback runs; an instance can be passed wherever a () -> Unit is
 * expected.
 */
package com.dynatrace.android.internal.api.compose15.callback.material3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi

@ExperimentalMaterial3Api
class WrappingModalBottomSheetComposeCallback(
    private val drawerCallback: () -> Unit,
    private val sheetState: SheetState,
) : () -> Unit {

    override fun invoke() {
        InstrumentorComposeApi.onSheetStateChange(sheetState)
        drawerCallback.invoke()
    }
}
