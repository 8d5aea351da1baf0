/*
 * Wraps a (Composer, Int) lambda so that every run first passes the SheetState to
 * InstrumentorComposeApi, then calls the original lambda with the same composer and change flags.
 */
package com.dynatrace.android.internal.api.compose17.callback.material3

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

internal class WrappingModalBottomSheetComposeCallback_1_4(
    private val drawerCallback:
        ((Composer, Int) -> Unit),
    private val sheetState: SheetState
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, composerChanged: Int) {
        InstrumentorComposeApi.onSheetStateChange(sheetState)
        return drawerCallback(composer, composerChanged)
    }
}
