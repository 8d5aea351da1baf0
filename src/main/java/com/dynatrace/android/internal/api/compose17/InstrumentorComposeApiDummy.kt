/*
 * Provides the no-op ComposeApi that InstrumentorComposeApi installs while compose tracking is
 * disabled, so instrumented calls still have a target but record nothing.
 */
package com.dynatrace.android.internal.api.compose17

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString

import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState

/**
 * Every override has an empty body, ignores its arguments and returns at once, so calls routed
 * here have no effect and keep no state.
 */
internal class InstrumentorComposeApiDummy : ComposeApi {

    override fun onTextFieldStateFocus(coordinates: LayoutCoordinates?, annotatedString: AnnotatedString?, focused: Boolean) {}

    override fun onTextFieldStateFocus(modifier: Modifier, label: CharSequence?, focused: Boolean) {}

    override fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {}

    override fun onAttach(layoutInfo: LayoutInfo) {}

    override fun onCompoundIdUpdate(previousId: Long, newId: Long) {}

    override fun onCompoundValueChange(modifier: Modifier) {}

    override fun onDetach(layoutInfo: LayoutInfo) {}

    /**
     * InstrumentorComposeApi maps drawer states before they reach this method, so that mapping
     * still runs while tracking is off, even though the result is discarded.
     */
    override fun onDrawerStateChange(drawerState: ComposeDrawerState) {}

    override fun onLayoutChange(layoutInfo: LayoutInfo) {}

    override fun onNavigationDrawerStateChange(drawerState: DrawerState) {}

    override fun onNavigationDrawerStateChangeV4(drawerState: DrawerState) {}

    override fun onNodePositioned(layoutInfo: LayoutInfo, childrenNodeIds: List<Int>) {}

    override fun onPostFling() {}

    override fun onPostScroll(available: Long) {}

    override fun onRecomposedTable(layoutInfo: LayoutInfo) {}

    override fun onRequestMeasure(layoutInfo: LayoutInfo) {}

    override fun onSheetStateChange(sheetState: SheetState) {}

    override fun onTextFieldValueChange(input: String, modifier: Modifier) {}
}
