/*
 * Routes each Compose instrumentation event to the handler responsible for it and holds one
 * instance of each handler for the object's lifetime. The scroll handler's scrollStatusProvider is
 * passed to both the compound-button and table-reload handlers, so those two read status from the
 * provider the scroll handler exposes. Attach and detach events go to several handlers in a fixed
 * order, while the other callbacks each go to exactly one handler. Measure requests are not
 * handled here but are passed to the shared compose-package InstrumentorComposeApi, with a flag
 * for whether a DTScrollModifier is present.
 */
package com.dynatrace.android.internal.api.compose14

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose14.handler.CompoundButtonsHandler
import com.dynatrace.android.internal.api.compose14.handler.DrawerHandler
import com.dynatrace.android.internal.api.compose14.handler.InputTextHandler
import com.dynatrace.android.internal.api.compose14.handler.ScrollEventHandler
import com.dynatrace.android.internal.api.compose14.handler.TableReloadHandler
import com.dynatrace.android.internal.api.compose14.handler.material3.BottomSheetHandler
import com.dynatrace.android.internal.api.compose14.handler.material3.NavigationDrawerHandler
import com.dynatrace.android.internal.api.compose14.model.ComposeDrawerState
import com.dynatrace.android.internal.api.compose14.model.DTScrollModifier

internal class InstrumentorComposeApiImpl : ComposeApi {
    /**
     * Declared first because the next two handlers read its scrollStatusProvider during
     * construction, and property initializers run in declaration order.
     */
    private val scrollEventHandler = ScrollEventHandler()
    private val compoundButtonsHandler = CompoundButtonsHandler(scrollEventHandler.scrollStatusProvider)
    private val inputTextHandler = InputTextHandler()
    private val tableReloadHandler = TableReloadHandler(scrollEventHandler.scrollStatusProvider)
    private val drawerHandler = DrawerHandler()
    private val navigationDrawerHandler = NavigationDrawerHandler()
    private val bottomSheetHandler = BottomSheetHandler()

    override fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) = tableReloadHandler.dispatchOnPositionedCallbacks(layoutInfo)

    /**
     * Attach reaches the text, compound-button and table handlers; the scroll handler is not told
     * about attach.
     */
    override fun onAttach(layoutInfo: LayoutInfo) {
        inputTextHandler.onAttach(layoutInfo)
        compoundButtonsHandler.onAttach(layoutInfo)
        tableReloadHandler.onAttach(layoutInfo)
    }

    override fun onBottomDrawerStateChange(drawerState: ComposeDrawerState) = drawerHandler.onBottomDrawerChange(drawerState)

    override fun onCompoundIdUpdate(previousId: Long, newId: Long) = compoundButtonsHandler.onCompoundIdUpdate(previousId, newId)

    override fun onCompoundValueChange(modifier: Modifier) = compoundButtonsHandler.onCompoundValueChange(modifier)

    /**
     * Unlike onAttach, detach also reaches the scroll handler, which otherwise receives only
     * layout, scroll and fling events.
     */
    override fun onDetach(layoutInfo: LayoutInfo) {
        inputTextHandler.onDetach(layoutInfo)
        scrollEventHandler.onDetach(layoutInfo)
        compoundButtonsHandler.onDetach(layoutInfo)
        tableReloadHandler.onDetach(layoutInfo)
    }

    override fun onLayoutChange(layoutInfo: LayoutInfo) = scrollEventHandler.onLayoutChange(layoutInfo)

    override fun onModalDrawerStateChange(drawerState: ComposeDrawerState) = drawerHandler.onModalDrawerChange(drawerState)

    override fun onNavigationDrawerStateChange(drawerState: DrawerState) = navigationDrawerHandler.onNavigationDrawerStateChange(drawerState)

    override fun onPostFling() = scrollEventHandler.onPostFling()

    override fun onPostScroll(available: Long) = scrollEventHandler.onPostScroll(available)

    override fun onRecomposedTable(layoutInfo: LayoutInfo) = tableReloadHandler.onRecomposedTable(layoutInfo)

    override fun onRequestMeasure(layoutInfo: LayoutInfo) {
        // If no entry matches, or reading the modifier info throws, the value stays null; only the
        // first DTScrollModifier in the chain is considered.
        val dtScrollModifier = try {
            layoutInfo.getModifierInfo().firstOrNull { it.modifier is DTScrollModifier }?.modifier as DTScrollModifier
        } catch (e: Exception) {
            null
        }

        // Only presence is passed on: the shared api receives true when a DTScrollModifier was
        // found and false otherwise.
        com.dynatrace.android.internal.api.compose.InstrumentorComposeApi.onRequestMeasure(layoutInfo, dtScrollModifier != null)
    }

    override fun onSheetStateChange(sheetState: SheetState) = bottomSheetHandler.onSheetStateChange(sheetState)

    override fun onTextFieldStateFocus(coordinates: LayoutCoordinates?, annotatedString: AnnotatedString?, focused: Boolean) =
        inputTextHandler.onTextFieldStateFocus(coordinates, annotatedString, focused)

    override fun onTextFieldValueChange(input: TextFieldValue, modifier: Modifier) = inputTextHandler.onTextFieldValueChange(input, modifier)
}
