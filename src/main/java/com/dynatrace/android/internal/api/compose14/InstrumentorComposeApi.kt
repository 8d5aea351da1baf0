/*
 * Static entry points for instrumented Compose code, each forwarding its arguments unchanged to
 * the current ComposeApi. The object subscribes to the Compose enabled setting on first access and
 * sets the delegate from the current configuration. Every later change of that setting swaps in a
 * new implementation, so calls go to the real tracker while Compose tracking is enabled and to a
 * no-op while it is disabled.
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
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.compose.ValueChangeListener

import kotlin.jvm.JvmStatic

/**
 * JvmStatic lets the instrumented bytecode call these as plain static methods without going
 * through INSTANCE.
 */
internal object InstrumentorComposeApi {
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
    fun onPostFling() {
        composeApi.onPostFling()
    }

    @JvmStatic
    fun onPostScroll(available: Long) {
        composeApi.onPostScroll(available)
    }

    @JvmStatic
    fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?,
        annotatedString: AnnotatedString?,
        focused: Boolean
    ) {
        composeApi.onTextFieldStateFocus(coordinates, annotatedString, focused)
    }

    @JvmStatic
    fun onRecomposedTable(layoutInfo: LayoutInfo) {
        composeApi.onRecomposedTable(layoutInfo)
    }

    @JvmStatic
    fun onTextFieldValueChange(input: TextFieldValue, modifier: Modifier) {
        composeApi.onTextFieldValueChange(input, modifier)
    }

    @JvmStatic
    fun onSheetStateChange(sheetState: SheetState) {
        composeApi.onSheetStateChange(sheetState)
    }

    /**
     * The three drawer methods lack JvmStatic, so Java callers must reach them through INSTANCE.
     */
    internal fun onBottomDrawerStateChange(drawerState: ComposeDrawerState) {
        composeApi.onBottomDrawerStateChange(drawerState)
    }

    internal fun onNavigationDrawerStateChange(drawerState: DrawerState) {
        composeApi.onNavigationDrawerStateChange(drawerState)
    }

    internal fun onModalDrawerStateChange(drawerState: ComposeDrawerState) {
        composeApi.onModalDrawerStateChange(drawerState)
    }

    @JvmStatic
    fun onRequestMeasure(layoutInfo: LayoutInfo) {
        composeApi.onRequestMeasure(layoutInfo)
    }

    @JvmStatic
    fun onLayoutChange(layoutInfo: LayoutInfo) {
        composeApi.onLayoutChange(layoutInfo)
    }

    /**
     * Assigned in init, which runs on the object's first access, so no forwarding call can see it
     * unset.
     */
    private lateinit var composeApi: ComposeApi

    /**
     * Builds a fresh instance on every change, so switching from true to false and back to true
     * creates a new InstrumentorComposeApiImpl.
     */
    private fun setComposeApi(isEnabled: Boolean) {
        composeApi = if (isEnabled) {
            InstrumentorComposeApiImpl()
        } else {
            InstrumentorComposeApiDummy()
        }
    }

    /**
     * Declared before init so it is already initialized when init subscribes it; moving it below
     * init would subscribe null.
     */
    private val composeEnabledListener = object : ValueChangeListener<Boolean> {
        override fun onValueChanged(newValue: Boolean) {
            setComposeApi(newValue)
        }
    }

    init {
        TrackingManager.configurationApi.apply {
            composeEnabledObservable.subscribe(composeEnabledListener)
            // Sets the delegate from the current value so it is assigned even if the setting never
            // changes after this.
            setComposeApi(trackingConfiguration.isComposeEnabled)
        }
    }
}
