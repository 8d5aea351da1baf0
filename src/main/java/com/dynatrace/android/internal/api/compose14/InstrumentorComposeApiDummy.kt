/*
 * Provides the ComposeApi used while Compose tracking is disabled. Every callback ignores its
 * arguments and returns Unit, so instrumented calls keep running but record nothing and hold no
 * state.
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

/**
 * Each member is an expression body returning Unit, so adding a method to ComposeApi requires a
 * matching no-op here or this class will not compile.
 */
internal class InstrumentorComposeApiDummy : ComposeApi {
    override fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) = Unit

    override fun onAttach(layoutInfo: LayoutInfo) = Unit

    override fun onCompoundIdUpdate(previousId: Long, newId: Long) = Unit

    override fun onCompoundValueChange(modifier: Modifier) = Unit

    override fun onDetach(layoutInfo: LayoutInfo) = Unit

    override fun onPostFling() = Unit

    override fun onPostScroll(available: Long) = Unit

    /**
     * Nullable coordinates and text are accepted and ignored, so a null from the caller never
     * reaches any tracking logic.
     */
    override fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?,
        annotatedString: AnnotatedString?,
        focused: Boolean
    ) = Unit

    override fun onRecomposedTable(layoutInfo: LayoutInfo) = Unit

    override fun onTextFieldValueChange(input: TextFieldValue, modifier: Modifier) = Unit

    override fun onSheetStateChange(sheetState: SheetState) = Unit

    override fun onBottomDrawerStateChange(drawerState: ComposeDrawerState) = Unit

    override fun onNavigationDrawerStateChange(drawerState: DrawerState) = Unit

    override fun onModalDrawerStateChange(drawerState: ComposeDrawerState) = Unit

    override fun onRequestMeasure(layoutInfo: LayoutInfo) = Unit

    /**
     * Layout changes are dropped like every other event; a fresh InstrumentorComposeApiImpl is
     * created only once tracking is enabled again.
     */
    override fun onLayoutChange(layoutInfo: LayoutInfo) = Unit
}
