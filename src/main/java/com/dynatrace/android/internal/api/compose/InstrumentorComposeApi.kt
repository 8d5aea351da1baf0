/*
 * Gives instrumented code one static entry point for Compose events and forwards every call to a
 * ComposeApi chosen by whether Compose tracking is enabled. On first access the object subscribes
 * to the enabled flag and then picks an implementation from the current configuration. That means
 * composeApi is assigned before any forwarding method can run. Each change of the flag swaps in a
 * new instance, either the real InstrumentorComposeApiImpl or the no-op dummy, and state held by
 * the previous instance is not carried over.
 */
package com.dynatrace.android.internal.api.compose

import android.view.View
import androidx.compose.ui.layout.LayoutInfo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.dynatrace.android.internal.api.compose.model.ViewHolder
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.compose.ValueChangeListener
import kotlin.jvm.JvmStatic

object InstrumentorComposeApi {
    private lateinit var composeApi: ComposeApi

    fun getComposeViewHolder(): ViewHolder? {
        return composeApi.getComposeViewHolder()
    }

    @JvmStatic
    fun onNavControllerNavigate(navDestination: NavDestination) {
        composeApi.onNavControllerNavigate(navDestination)
    }

    @JvmStatic
    fun onNavControllerPopBackStack(navBackStackEntry: NavBackStackEntry) {
        composeApi.onNavControllerPopBackStack(navBackStackEntry)
    }

    @JvmStatic
    fun onAttach(layoutInfo: LayoutInfo) {
        composeApi.onAttach(layoutInfo)
    }

    @JvmStatic
    fun onDetach(layoutInfo: LayoutInfo) {
        composeApi.onDetach(layoutInfo)
    }

    @JvmStatic
    fun onAddAndroidView(
        view: View,
        layoutInfo: LayoutInfo
    ) {
        composeApi.onAddAndroidView(view, layoutInfo)
    }

    @JvmStatic
    fun onAttachedToWindow(view: View, layoutInfo: LayoutInfo) {
        composeApi.onAttachedToWindow(view, layoutInfo)
    }

    @JvmStatic
    fun onDetachedFromWindow(view: View) {
        composeApi.onDetachedFromWindow(view)
    }

    @JvmStatic
    fun onRequestMeasure(layoutInfo: LayoutInfo, isLayoutScrollable: Boolean) {
        composeApi.onRequestMeasure(layoutInfo, isLayoutScrollable)
    }

    /**
     * Declared above the init block because initializers run in textual order; placed below it,
     * the listener would still be null when subscribed.
     */
    private val composeEnabledListener = object : ValueChangeListener<Boolean> {
        override fun onValueChanged(newValue: Boolean) {
            setComposeApi(newValue)
        }
    }

    init {
        val trackingConfigurationApi = TrackingManager.configurationApi
        trackingConfigurationApi.composeEnabledObservable.subscribe(composeEnabledListener)
        setComposeApi(trackingConfigurationApi.trackingConfiguration.isComposeEnabled)
    }

    private fun setComposeApi(composeEnabled: Boolean) {
        // Builds a fresh object on every call, so turning tracking back on starts with empty
        // holders and handlers.
        composeApi = if (composeEnabled) InstrumentorComposeApiImpl() else InstrumentorComposeApiDummy()
    }
}
