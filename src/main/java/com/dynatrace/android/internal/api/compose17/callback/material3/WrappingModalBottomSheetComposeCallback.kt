/*
 * Wraps a GraphicsLayerScope block so that every run first passes the SheetState to
 * InstrumentorComposeApi, then runs the original block on the same scope, so the report repeats
 * whenever the block runs.
 */
package com.dynatrace.android.internal.api.compose17.callback.material3

import androidx.compose.material3.SheetState
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

internal class WrappingModalBottomSheetComposeCallback(
    private val drawerCallback:
        (GraphicsLayerScope.() -> Unit),
    private val sheetState: SheetState
) : GraphicsLayerScope.() -> Unit {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        InstrumentorComposeApi.onSheetStateChange(sheetState)
        return drawerCallback(graphicsLayerScope)
    }
}
