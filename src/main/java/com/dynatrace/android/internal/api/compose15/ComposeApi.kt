/*
 * Declares the Compose UI events the instrumentation receives: layout node lifecycle (attach,
 * detach, layout change, measure, positioning), compound and text input changes, scroll and fling,
 * table recomposition, and drawer and sheet state changes. InstrumentorComposeApi forwards each
 * call to one implementation of this interface, either a recording one or a no-op one chosen from
 * the configuration flag.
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

interface ComposeApi {
    fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo)

    fun onAttach(layoutInfo: LayoutInfo)

    fun onCompoundIdUpdate(previousId: Long, newId: Long)

    fun onCompoundValueChange(modifier: Modifier)

    fun onDetach(layoutInfo: LayoutInfo)

    /**
     * Takes a ComposeDrawerState that has already been converted, while
     * onNavigationDrawerStateChange takes the raw material3 DrawerState.
     */
    fun onDrawerStateChange(drawerState: ComposeDrawerState)

    fun onLayoutChange(layoutInfo: LayoutInfo)

    fun onNavigationDrawerStateChange(drawerState: DrawerState)

    fun onPostFling()

    fun onPostScroll(available: Long)

    fun onRecomposedTable(layoutInfo: LayoutInfo)

    fun onRequestMeasure(layoutInfo: LayoutInfo)

    fun onSheetStateChange(sheetState: SheetState)

    fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?,
        annotatedString: AnnotatedString?,
        focused: Boolean,
    )

    fun onTextFieldValueChange(input: TextFieldValue, modifier: Modifier)
}
