/*
 * Routes each Compose event to the handler that tracks it: scroll, compound buttons, text input,
 * table reloads, drawers or bottom sheets. The handlers are created once per instance. The
 * compound button and table handlers are built with the scroll handler's status provider, so all
 * three share it. Attach and detach fan out to several handlers in a fixed order, and measure
 * requests go to the compose package's InstrumentorComposeApi along with a flag saying whether a
 * scroll modifier is present.
 */
package com.dynatrace.android.internal.api.compose15

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose15.handler.CompoundButtonsHandler
import com.dynatrace.android.internal.api.compose15.handler.DrawerHandler
import com.dynatrace.android.internal.api.compose15.handler.InputTextHandler
import com.dynatrace.android.internal.api.compose15.handler.ScrollEventHandler
import com.dynatrace.android.internal.api.compose15.handler.TableReloadHandler
import com.dynatrace.android.internal.api.compose15.handler.material3.BottomSheetHandler
import com.dynatrace.android.internal.api.compose15.handler.material3.NavigationDrawerHandler
import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState
import com.dynatrace.android.internal.api.compose15.model.DTScrollModifier

internal class InstrumentorComposeApiImpl : ComposeApi {

    /**
     * Must be declared before the two handlers below, because their initializers read its
     * scrollStatusProvider and properties initialize in declaration order.
     */
    private val scrollEventHandler = ScrollEventHandler()
    private val compoundButtonsHandler = CompoundButtonsHandler(
        scrollEventHandler.scrollStatusProvider
    )
    private val inputTextHandler = InputTextHandler()
    private val tableReloadHandler = TableReloadHandler(
        scrollEventHandler.scrollStatusProvider
    )
    private val drawerHandler = DrawerHandler()
    private val navigationDrawerHandler = NavigationDrawerHandler()
    private val bottomSheetHandler = BottomSheetHandler()

    override fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {
        tableReloadHandler.dispatchOnPositionedCallbacks(layoutInfo)
    }

    /**
     * ScrollEventHandler gets no attach call, only detach, while the other three handlers receive
     * both.
     */
    override fun onAttach(layoutInfo: LayoutInfo) {
        inputTextHandler.onAttach(layoutInfo)
        compoundButtonsHandler.onAttach(layoutInfo)
        tableReloadHandler.onAttach(layoutInfo)
    }

    override fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        compoundButtonsHandler.onCompoundIdUpdate(previousId, newId)
    }

    override fun onCompoundValueChange(modifier: Modifier) {
        compoundButtonsHandler.onCompoundValueChange(modifier)
    }

    /**
     * Notifies four handlers in turn, with the scroll handler placed before the compound and table
     * handlers that were built with its status provider.
     */
    override fun onDetach(layoutInfo: LayoutInfo) {
        inputTextHandler.onDetach(layoutInfo)
        scrollEventHandler.onDetach(layoutInfo)
        compoundButtonsHandler.onDetach(layoutInfo)
        tableReloadHandler.onDetach(layoutInfo)
    }

    override fun onLayoutChange(layoutInfo: LayoutInfo) {
        scrollEventHandler.onLayoutChange(layoutInfo)
    }

    override fun onPostFling() {
        scrollEventHandler.onPostFling()
    }

    override fun onPostScroll(available: Long) {
        scrollEventHandler.onPostScroll(available)
    }

    override fun onRecomposedTable(layoutInfo: LayoutInfo) {
        tableReloadHandler.onRecomposedTable(layoutInfo)
    }

    override fun onRequestMeasure(layoutInfo: LayoutInfo) {
        // first throws NoSuchElementException when no modifier matches, and the catch turns that,
        // or any other exception from the lookup, into false. For example, a node whose modifier
        // list holds a DTScrollModifier yields true.
        val hasDtScrollModifier = try {
            layoutInfo.getModifierInfo().first { it.modifier is DTScrollModifier }.modifier as DTScrollModifier
            true
        } catch (e: Exception) {
            false
        }
        // Delegates to the object of the same name in the compose package, passing the flag
        // computed above.
        com.dynatrace.android.internal.api.compose.InstrumentorComposeApi.onRequestMeasure(layoutInfo, hasDtScrollModifier)
    }

    override fun onSheetStateChange(sheetState: SheetState) {
        bottomSheetHandler.onSheetStateChange(sheetState)
    }

    override fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?,
        annotatedString: AnnotatedString?,
        focused: Boolean,
    ) {
        inputTextHandler.onTextFieldStateFocus(coordinates, annotatedString, focused)
    }

    override fun onTextFieldValueChange(input: TextFieldValue, modifier: Modifier) {
        inputTextHandler.onTextFieldValueChange(input, modifier)
    }

    /**
     * Unlike onNavigationDrawerStateChange, this receives an already converted ComposeDrawerState
     * and hands it to a separate handler.
     */
    override fun onDrawerStateChange(drawerState: ComposeDrawerState) {
        drawerHandler.onDrawerChange(drawerState)
    }

    override fun onNavigationDrawerStateChange(drawerState: DrawerState) {
        navigationDrawerHandler.onNavigationDrawerStateChange(drawerState)
    }
}
