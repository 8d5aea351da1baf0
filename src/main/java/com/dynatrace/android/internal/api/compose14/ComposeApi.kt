/*
 * Defines the Compose events that instrumented code forwards through InstrumentorComposeApi:
 * layout attach, detach, measure and placement, scroll and fling, text field edits and focus, and
 * sheet and drawer state changes. InstrumentorComposeApi holds one implementation at a time and
 * switches between InstrumentorComposeApiImpl and InstrumentorComposeApiDummy whenever the Compose
 * tracking setting changes. Every member must be implemented by both, so adding an event means
 * adding a no-op in the dummy too.
 */
package com.dynatrace.android.internal.api.compose14

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose14.model.ComposeDrawerState

internal interface ComposeApi {
    fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo)

    fun onAttach(layoutInfo: LayoutInfo)

    /**
     * Receives the old and the new id of a compound element so its tracked state can follow the id
     * change.
     */
    fun onCompoundIdUpdate(
        previousId: Long,
        newId: Long,
    )

    fun onCompoundValueChange(modifier: Modifier)

    fun onDetach(layoutInfo: LayoutInfo)

    fun onPostFling()

    fun onPostScroll(available: Long)

    fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?,
        annotatedString: AnnotatedString?,
        focused: Boolean,
    )

    fun onRecomposedTable(layoutInfo: LayoutInfo)

    fun onTextFieldValueChange(
        input: TextFieldValue,
        modifier: Modifier,
    )

    fun onSheetStateChange(sheetState: SheetState)

    fun onBottomDrawerStateChange(drawerState: ComposeDrawerState)

    fun onNavigationDrawerStateChange(drawerState: DrawerState)

    fun onModalDrawerStateChange(drawerState: ComposeDrawerState)

    fun onRequestMeasure(layoutInfo: LayoutInfo)

    fun onLayoutChange(layoutInfo: LayoutInfo)
}
