/*
 * Routes Compose instrumentation events to a set of per-feature handlers, so each `ComposeApi`
 * method is a one-line delegation to the handler that owns that feature. The scroll handler's
 * `scrollStatusProvider` is shared with the compound-button and table-reload handlers, which can
 * therefore read the scroll status that the scroll handler collects. Layout lifecycle calls fan
 * out to several handlers at once, and measure requests are answered by checking the node's
 * modifiers for a scroll marker.
 */
package com.dynatrace.android.internal.api.compose17

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString

import com.dynatrace.android.internal.api.compose17.handler.CompoundButtonsHandler
import com.dynatrace.android.internal.api.compose17.handler.DrawerHandler
import com.dynatrace.android.internal.api.compose17.handler.InputTextHandler
import com.dynatrace.android.internal.api.compose17.handler.ScrollEventHandler
import com.dynatrace.android.internal.api.compose17.handler.TableReloadHandler
import com.dynatrace.android.internal.api.compose17.handler.material3.BottomSheetHandler
import com.dynatrace.android.internal.api.compose17.handler.material3.NavigationDrawerHandler
import com.dynatrace.android.internal.api.compose17.handler.material3.NavigationDrawerHandlerV4
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.internal.api.compose17.model.DTScrollModifier

internal class InstrumentorComposeApiImpl : ComposeApi {

    private val scrollEventHandler = ScrollEventHandler()
    private val compoundButtonsHandler = CompoundButtonsHandler(scrollEventHandler.scrollStatusProvider)
    private val inputTextHandler: InputTextHandler = InputTextHandler()
    private val tableReloadHandler: TableReloadHandler = TableReloadHandler(scrollEventHandler.scrollStatusProvider)
    private val drawerHandler = DrawerHandler()
    private val navigationDrawerHandler = NavigationDrawerHandler()
    private val navigationDrawerHandlerV4 = NavigationDrawerHandlerV4()
    private val bottomSheetHandler = BottomSheetHandler()

    override fun onCompoundValueChange(modifier: Modifier) {
        compoundButtonsHandler.onCompoundValueChange(modifier)
    }

    override fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        compoundButtonsHandler.onCompoundIdUpdate(previousId, newId)
    }

    override fun onTextFieldValueChange(input: String, modifier: Modifier) {
        inputTextHandler.onTextFieldValueChange(input, modifier)
    }

    override fun onPostScroll(available: Long) {
        scrollEventHandler.onPostScroll(available)
    }

    override fun onPostFling() {
        scrollEventHandler.onPostFling()
    }

    override fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?,
        annotatedString: AnnotatedString?,
        focused: Boolean,
    ) {
        inputTextHandler.onTextFieldStateFocus(coordinates, annotatedString, focused)
    }

    /**
     * This overload passes `charSequence` before `modifier`, reversing its own parameter order to
     * match the handler's signature.
     */
    override fun onTextFieldStateFocus(
        modifier: Modifier,
        charSequence: CharSequence?,
        focused: Boolean,
    ) {
        inputTextHandler.onTextFieldStateFocus(charSequence, modifier, focused)
    }

    /**
     * The input-text, compound-button and table-reload handlers are told about an attached node;
     * the scroll handler is not, although it does receive detach and layout-change calls.
     */
    override fun onAttach(layoutInfo: LayoutInfo) {
        inputTextHandler.onAttach(layoutInfo)
        compoundButtonsHandler.onAttach(layoutInfo)
        tableReloadHandler.onAttach(layoutInfo)
    }

    /**
     * Detach reaches the scroll handler as well as the three handlers notified on attach, so each
     * of them can drop its state for the node.
     */
    override fun onDetach(layoutInfo: LayoutInfo) {
        inputTextHandler.onDetach(layoutInfo)
        scrollEventHandler.onDetach(layoutInfo)
        compoundButtonsHandler.onDetach(layoutInfo)
        tableReloadHandler.onDetach(layoutInfo)
    }

    /**
     * Only the scroll handler receives layout changes.
     */
    override fun onLayoutChange(layoutInfo: LayoutInfo) {
        scrollEventHandler.onLayoutChange(layoutInfo)
    }

    override fun onSheetStateChange(sheetState: SheetState) {
        bottomSheetHandler.onSheetStateChange(sheetState)
    }

    override fun onDrawerStateChange(drawerState: ComposeDrawerState) {
        drawerHandler.onDrawerChange(drawerState)
    }

    override fun onNavigationDrawerStateChange(drawerState: DrawerState) {
        navigationDrawerHandler.onDrawerStateChange(drawerState)
    }

    /**
     * The parameter type is the same `DrawerState` as in the method above, so only the method name
     * decides which drawer handler is used.
     */
    override fun onNavigationDrawerStateChangeV4(drawerState: androidx.compose.material3.DrawerState) {
        navigationDrawerHandlerV4.onDrawerStateChange(drawerState)
    }

    override fun onNodePositioned(layoutInfo: LayoutInfo, childrenNodeIds: List<Int>) {
        tableReloadHandler.onNodePositioned(layoutInfo, childrenNodeIds)
    }

    override fun onRequestMeasure(layoutInfo: LayoutInfo) {
        // A missing scroll modifier fails the cast and is treated as "not a scroll container"
        val dtModifier = try {
            layoutInfo.getModifierInfo().firstOrNull { it.modifier is DTScrollModifier }?.modifier as DTScrollModifier
        } catch (e: Exception) {
            null
        }
        // This is true only when one of the node's modifiers is a `DTScrollModifier`.
        val isScrollContainer = dtModifier != null

        // The decision is handed to `InstrumentorComposeApi` in the `compose` package, not
        // `compose17`, together with the scroll-container flag.
        com.dynatrace.android.internal.api.compose.InstrumentorComposeApi.onRequestMeasure(layoutInfo, isScrollContainer)
    }

    override fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {
        tableReloadHandler.dispatchOnPositionedCallbacks(layoutInfo)
    }

    override fun onRecomposedTable(layoutInfo: LayoutInfo) {
        tableReloadHandler.onRecomposedTable(layoutInfo)
    }
}
