/*
 * Serves as the static entry point for Compose instrumentation calls and forwards each one to the
 * ComposeApi chosen from the tracking configuration. When the object is first used, it subscribes
 * to the compose-enabled observable and picks an implementation from the current flag. Each later
 * change replaces that implementation with a fresh recording or no-op instance, dropping any state
 * the old one held. Every method only delegates, so behavior depends entirely on whichever
 * implementation is current.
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
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.compose.ValueChangeListener

object InstrumentorComposeApi {

    /**
     * Set in init before any method can run, so this lateinit access cannot fail once the object
     * exists. It is reassigned whenever the flag changes.
     */
    private lateinit var composeApi: ComposeApi

    // declared before init so the listener exists when subscribing
    private val composeEnabledListener = object : ValueChangeListener<Boolean> {
        override fun onValueChanged(newValue: Boolean) {
            setComposeApi(newValue)
        }
    }

    init {
        val configurationApi = TrackingManager.configurationApi
        // Subscribing before reading the current flag means a change that arrives between these
        // two steps still reaches setComposeApi.
        configurationApi.composeEnabledObservable.subscribe(composeEnabledListener)
        setComposeApi(configurationApi.trackingConfiguration.isComposeEnabled)
    }

    @JvmStatic
    fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {
        composeApi.dispatchOnPositionedCallbacks(layoutInfo)
    }

    @JvmStatic
    fun onAttach(layoutInfo: LayoutInfo) {
        composeApi.onAttach(layoutInfo)
    }

    @JvmStatic
    fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        composeApi.onCompoundIdUpdate(previousId, newId)
    }

    @JvmStatic
    fun onCompoundValueChange(modifier: Modifier) {
        composeApi.onCompoundValueChange(modifier)
    }

    @JvmStatic
    fun onDetach(layoutInfo: LayoutInfo) {
        composeApi.onDetach(layoutInfo)
    }

    @JvmStatic
    fun onLayoutChange(layoutInfo: LayoutInfo) {
        composeApi.onLayoutChange(layoutInfo)
    }

    @JvmStatic
    fun onNavigationDrawerStateChange(drawerState: DrawerState) {
        composeApi.onNavigationDrawerStateChange(drawerState)
    }

    @JvmStatic
    fun onPostFling() {
        composeApi.onPostFling()
    }

    @JvmStatic
    fun onPostScroll(available: Long) {
        composeApi.onPostScroll(available)
    }

    @JvmStatic
    fun onRecomposedTable(layoutInfo: LayoutInfo) {
        composeApi.onRecomposedTable(layoutInfo)
    }

    @JvmStatic
    fun onRequestMeasure(layoutInfo: LayoutInfo) {
        composeApi.onRequestMeasure(layoutInfo)
    }

    @JvmStatic
    fun onSheetStateChange(sheetState: SheetState) {
        composeApi.onSheetStateChange(sheetState)
    }

    @JvmStatic
    fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?,
        annotatedString: AnnotatedString?,
        focused: Boolean,
    ) {
        composeApi.onTextFieldStateFocus(coordinates, annotatedString, focused)
    }

    @JvmStatic
    fun onTextFieldValueChange(input: TextFieldValue, modifier: Modifier) {
        composeApi.onTextFieldValueChange(input, modifier)
    }

    /**
     * Builds a new instance on every call, so a notification carrying the same value still
     * discards the current handlers and whatever they tracked.
     */
    private fun setComposeApi(composeEnabled: Boolean) {
        composeApi = if (composeEnabled) {
            InstrumentorComposeApiImpl()
        } else {
            InstrumentorComposeApiDummy()
        }
    }

    internal fun onDrawerStateChange(drawerState: ComposeDrawerState) {
        composeApi.onDrawerStateChange(drawerState)
    }
}
