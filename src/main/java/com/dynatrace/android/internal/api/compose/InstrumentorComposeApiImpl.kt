/*
 * Handles the enabled path of Compose tracking by routing each callback to the components that
 * need it. Layout attach and detach reach both the masking layout holder and the remeasure
 * handler, while added Android views go only to the masking holder. Window attach and detach
 * update the shared view holder wrapper. Both display handlers are built around that same wrapper,
 * so navigation and remeasure events act on the views it tracks, and getComposeViewHolder reads
 * from it.
 */
package com.dynatrace.android.internal.api.compose

import android.view.View
import androidx.compose.ui.layout.LayoutInfo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.dynatrace.android.internal.api.compose.handler.DisplayByNavigationHandler
import com.dynatrace.android.internal.api.compose.handler.DisplayByRemeasureHandler
import com.dynatrace.android.internal.api.compose.model.ComposeMaskingLayoutHolder
import com.dynatrace.android.internal.api.compose.model.ComposeViewHolderWrapper
import com.dynatrace.android.internal.api.compose.model.ViewHolder
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator

class InstrumentorComposeApiImpl : ComposeApi {

    private val composeMaskingLayoutHolder = ComposeMaskingLayoutHolder()
    /**
     * Must be declared before the two handlers that receive it, since property initializers run in
     * order.
     */
    private val composeViewHolderWrapper = ComposeViewHolderWrapper()
    private val displayByNavigationHandler = DisplayByNavigationHandler(composeViewHolderWrapper)
    private val displayByRemeasureHandler = DisplayByRemeasureHandler(composeViewHolderWrapper)

    /**
     * Construction sets up native masking with a validator built from the tracking configuration
     * and SecuredViewValidator. It then registers this instance's provider as the Compose masking
     * areas source with the shared configuration API.
     */
    init {
        val configurationApi = TrackingManager.configurationApi
        val maskingLayoutProvider = composeMaskingLayoutHolder.maskingLayoutProvider
        maskingLayoutProvider.initNativeMasking(
            maskingValidator = MaskingValidator(configurationApi.trackingConfiguration, SecuredViewValidator()),
            configurationHolder = configurationApi.trackingConfiguration
        )
        configurationApi.setComposeMaskingAreasProvider(maskingLayoutProvider)
    }

    override fun onNavControllerNavigate(navDestination: NavDestination) {
        displayByNavigationHandler.onNavControllerNavigate(navDestination = navDestination)
    }

    override fun onNavControllerPopBackStack(navBackStackEntry: NavBackStackEntry) {
        displayByNavigationHandler.onNavControllerPopBackStack(navBackStackEntry = navBackStackEntry)
    }

    override fun onAttach(layoutInfo: LayoutInfo) {
        composeMaskingLayoutHolder.onAttach(layoutInfo)
        displayByRemeasureHandler.onAttach(layoutInfo)
    }

    override fun onDetach(layoutInfo: LayoutInfo) {
        composeMaskingLayoutHolder.onDetach(layoutInfo)
        displayByRemeasureHandler.onDetach(layoutInfo)
    }

    override fun onAddAndroidView(
        view: View,
        layoutInfo: LayoutInfo
    ) {
        composeMaskingLayoutHolder.onAddView(view, layoutInfo)
    }

    override fun onAttachedToWindow(view: View, layoutInfo: LayoutInfo) {
        this.composeViewHolderWrapper.onAttachedToWindow(view, layoutInfo)
        displayByRemeasureHandler.onAttachedToWindow(view)
    }

    override fun onDetachedFromWindow(view: View) {
        // Passes the view's root rather than the view itself, unlike onAttachedToWindow, and the
        // remeasure handler gets no detach call here.
        this.composeViewHolderWrapper.onDetachedFromWindow(view.rootView)
    }

    override fun onRequestMeasure(layoutInfo: LayoutInfo, isLayoutScrollable: Boolean) {
        displayByRemeasureHandler.onRequestMeasure(layoutInfo = layoutInfo, isLayoutScrollable = isLayoutScrollable)
    }

    override fun getComposeViewHolder(): ViewHolder? {
        // Returns whatever the wrapper reports as its last entry, which may be null.
        return composeViewHolderWrapper.getLast()
    }
}
