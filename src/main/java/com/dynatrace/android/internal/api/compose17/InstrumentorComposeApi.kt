/*
 * Routes instrumented Compose calls to whichever ComposeApi is current: InstrumentorComposeApiImpl
 * while compose tracking is enabled in the tracking configuration, otherwise the no-op
 * InstrumentorComposeApiDummy. On first use the object subscribes to the compose-enabled
 * observable and picks the initial implementation, and each later change replaces it. Most entry
 * points pass their arguments straight through. The Material drawer overloads first map the state
 * and stop when the mapping is null, the Modifier-based focus overload stops on a null modifier,
 * and toSemanticsIdList is a helper that forwards nothing.
 */
package com.dynatrace.android.internal.api.compose17

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.AnnotatedString

import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.internal.api.compose17.model.material.toComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.compose.ValueChangeListener

import kotlin.jvm.JvmStatic

/**
 * <p>
 * This class acts as a middleman between the instrumented calls and the concrete implementation of the methods
 * in the [ComposeApi] interface, switching between the real and the dummy implementation depending on whether
 * compose tracking is enabled.
 * The compose version that is currently supported is 1.7
 * <p>
 */
internal object InstrumentorComposeApi {

    /**
     * The observable calls this on each change of the compose-enabled flag, and it rebuilds
     * composeApi from the new value.
     */
    private val composeEnabledListener = object : ValueChangeListener<Boolean> {
        override fun onValueChanged(newValue: Boolean) {
            setComposeApi(newValue)
        }
    }

    /**
     * This is set in init and again on every toggle, and the forwarding methods read it at call
     * time, so a call made after a switch to false reaches the dummy.
     */
    private lateinit var composeApi: ComposeApi

    init {
        val configurationApi = TrackingManager.configurationApi
        // The initial implementation is taken here from the current configuration rather than
        // waiting for the listener to fire.
        configurationApi.composeEnabledObservable.subscribe(composeEnabledListener)
        setComposeApi(configurationApi.trackingConfiguration.isComposeEnabled)
    }

    private fun setComposeApi(composeEnabled: Boolean) {
        // A new instance is created on every call, so the sequence true, false, true ends with a
        // fresh InstrumentorComposeApiImpl rather than the first one.
        composeApi = if (composeEnabled) InstrumentorComposeApiImpl() else InstrumentorComposeApiDummy()
    }

    @JvmStatic
    public fun onDrawerStateChange(drawerState: DrawerState) {
        // A null result from toComposeDrawerState means no state is reported, and nothing is
        // forwarded.
        val composeDrawerState = drawerState.toComposeDrawerState() ?: return
        onDrawerStateChange(composeDrawerState)
    }

    @JvmStatic
    public fun onTextFieldStateFocus(
        coordinates: LayoutCoordinates?,
        annotatedString: AnnotatedString?,
        focused: Boolean,
    ) {
        composeApi.onTextFieldStateFocus(coordinates, annotatedString, focused)
    }

    @JvmStatic
    public fun onTextFieldStateFocus(
        label: CharSequence?,
        modifier: Modifier?,
        focused: Boolean,
    ) {
        // The parameter order differs from ComposeApi (label comes before modifier). A null
        // modifier ends the call, and the remaining arguments are reordered when forwarded.
        modifier ?: return
        composeApi.onTextFieldStateFocus(modifier, label, focused)
    }

    @JvmStatic
    public fun onDrawerStateChange(drawerState: BottomDrawerState) {
        val composeDrawerState = drawerState.toComposeDrawerState() ?: return
        onDrawerStateChange(composeDrawerState)
    }

    @JvmStatic
    @JvmName("dispatchOnPositionedCallbacks")
    public fun dispatchOnPositionedCallbacks(layoutInfo: LayoutInfo) {
        composeApi.dispatchOnPositionedCallbacks(layoutInfo)
    }

    @JvmStatic
    @JvmName("onAttach")
    public fun onAttach(layoutInfo: LayoutInfo) {
        composeApi.onAttach(layoutInfo)
    }

    @JvmStatic
    @JvmName("onCompoundIdUpdate")
    public fun onCompoundIdUpdate(previousId: Long, newId: Long) {
        composeApi.onCompoundIdUpdate(previousId, newId)
    }

    @JvmStatic
    @JvmName("onCompoundValueChange")
    public fun onCompoundValueChange(modifier: Modifier) {
        composeApi.onCompoundValueChange(modifier)
    }

    @JvmStatic
    @JvmName("onDetach")
    public fun onDetach(layoutInfo: LayoutInfo) {
        composeApi.onDetach(layoutInfo)
    }

    @JvmStatic
    internal fun onDrawerStateChange(drawerState: ComposeDrawerState) {
        composeApi.onDrawerStateChange(drawerState)
    }

    @JvmStatic
    @JvmName("onLayoutChange")
    public fun onLayoutChange(layoutInfo: LayoutInfo) {
        composeApi.onLayoutChange(layoutInfo)
    }

    @JvmStatic
    internal fun onNavigationDrawerStateChange(drawerState: androidx.compose.material3.DrawerState) {
        composeApi.onNavigationDrawerStateChange(drawerState)
    }

    @JvmStatic
    @JvmName("onNavigationDrawerStateChangeV4")
    public fun onNavigationDrawerStateChangeV4(drawerState: androidx.compose.material3.DrawerState) {
        composeApi.onNavigationDrawerStateChangeV4(drawerState)
    }

    @JvmStatic
    @JvmName("onNodePositioned")
    public fun onNodePositioned(layoutInfo: LayoutInfo, childrenNodeIds: List<Int>) {
        composeApi.onNodePositioned(layoutInfo, childrenNodeIds)
    }

    @JvmStatic
    @JvmName("onPostFling")
    public fun onPostFling() {
        composeApi.onPostFling()
    }

    @JvmStatic
    @JvmName("onPostScroll")
    public fun onPostScroll(available: Long) {
        composeApi.onPostScroll(available)
    }

    @JvmStatic
    @JvmName("onRecomposedTable")
    public fun onRecomposedTable(layoutInfo: LayoutInfo) {
        composeApi.onRecomposedTable(layoutInfo)
    }

    @JvmStatic
    @JvmName("onRequestMeasure")
    public fun onRequestMeasure(layoutInfo: LayoutInfo) {
        composeApi.onRequestMeasure(layoutInfo)
    }

    @JvmStatic
    internal fun onSheetStateChange(sheetState: SheetState) {
        composeApi.onSheetStateChange(sheetState)
    }

    @JvmStatic
    @JvmName("onTextFieldValueChange")
    public fun onTextFieldValueChange(input: String, modifier: Modifier) {
        composeApi.onTextFieldValueChange(input, modifier)
    }


    /**
     * Collects the semantics ids of the children in list order from an untyped list. For example,
     * [LayoutInfo with id 5, a String, null, LayoutInfo with id 9] gives [5, 9].
     */
    @JvmStatic
    @JvmName("toSemanticsIdList")
    public fun toSemanticsIdList(children: List<Any?>): List<Int> {
        val semanticsIdList = mutableListOf<Int>()

        for (child in children) {
            // Entries that are not LayoutInfo, including null, are skipped instead of failing the
            // cast.
            val childLayoutInfo = child as? LayoutInfo ?: continue

            // A null semanticsId adds nothing, so the result can be shorter than children and may
            // be empty.
            childLayoutInfo.semanticsId?.let {
                semanticsIdList.add(it)
            }
        }

        return semanticsIdList
    }

}
