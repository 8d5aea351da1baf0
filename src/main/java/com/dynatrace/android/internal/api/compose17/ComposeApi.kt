/*
 * Declares the set of Compose tracking callbacks that InstrumentorComposeApi forwards to, so that
 * object can switch between a recording implementation and the no-op InstrumentorComposeApiDummy
 * without changing its public entry points. Drawer events arrive here already mapped to
 * ComposeDrawerState. Material 3 drawer and sheet states, and layout, text, scroll and fling
 * events, are passed in as raw Compose objects.
 */
package com.dynatrace.android.internal.api.compose17

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString

import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState

internal interface ComposeApi {
    fun onDrawerStateChange(drawerState: ComposeDrawerState)

    fun onNavigationDrawerStateChange(drawerState: DrawerState)

    fun onNavigationDrawerStateChangeV4(drawerState: DrawerState)

    fun onSheetStateChange(sheetState: SheetState)

    fun onTextFieldValueChange(
        input: String,
        modifier: Modifier,
    )

    fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?,
        annotatedString: AnnotatedString?,
        focused: Boolean,
    )

    /**
     * This overload is keyed by Modifier rather than LayoutCoordinates, and InstrumentorComposeApi
     * drops any call whose modifier is null before it reaches this method.
     */
    fun onTextFieldStateFocus(
        modifier: Modifier,
        label: CharSequence?,
        focused: Boolean,
    )

    fun onCompoundValueChange(modifier: Modifier)

    fun onLayoutChange(layoutInfo: LayoutInfo)

    fun onNodePositioned(
        layoutInfo: LayoutInfo,
        childrenNodeIds: List<Int>,
    )

    fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo)

    fun onAttach(layoutInfo: LayoutInfo)

    fun onDetach(layoutInfo: LayoutInfo)

    fun onRequestMeasure(layoutInfo: LayoutInfo)

    fun onRecomposedTable(layoutInfo: LayoutInfo)

    fun onCompoundIdUpdate(
        previousId: Long,
        newId: Long,
    )

    fun onPostScroll(available: Long)

    fun onPostFling()
}
