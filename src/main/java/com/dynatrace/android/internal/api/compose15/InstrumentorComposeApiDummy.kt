/*
 * Implements ComposeApi with empty bodies, so every instrumentation call is accepted and ignored
 * while compose tracking is disabled. InstrumentorComposeApi swaps it in based on the
 * configuration flag, which lets callers keep invoking the same methods without null checks or
 * flag tests.
 */
package com.dynatrace.android.internal.api.compose15

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState

/**
 * Holds no state, so replacing it or creating new instances costs nothing beyond the allocation.
 */
class InstrumentorComposeApiDummy : ComposeApi {
    override fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {}

    override fun onAttach(layoutInfo: LayoutInfo) {}

    override fun onCompoundIdUpdate(previousId: Long, newId: Long) {}

    override fun onCompoundValueChange(modifier: Modifier) {}

    override fun onDetach(layoutInfo: LayoutInfo) {}

    override fun onDrawerStateChange(drawerState: ComposeDrawerState) {}

    override fun onLayoutChange(layoutInfo: LayoutInfo) {}

    override fun onNavigationDrawerStateChange(drawerState: DrawerState) {}

    override fun onPostFling() {}

    override fun onPostScroll(available: Long) {}

    override fun onRecomposedTable(layoutInfo: LayoutInfo) {}

    override fun onRequestMeasure(layoutInfo: LayoutInfo) {}

    override fun onSheetStateChange(sheetState: SheetState) {}

    /**
     * Ignores the nullable coordinates and text as well, so null inputs pass through with no
     * effect.
     */
    override fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?,
        annotatedString: AnnotatedString?,
        focused: Boolean,
    ) {}

    override fun onTextFieldValueChange(input: TextFieldValue, modifier: Modifier) {}
}
