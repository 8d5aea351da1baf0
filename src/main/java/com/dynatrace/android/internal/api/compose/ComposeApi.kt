package com.dynatrace.android.internal.api.compose

import android.view.View
import androidx.compose.ui.layout.LayoutInfo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.dynatrace.android.internal.api.compose.model.ViewHolder

/**
 * Contract between instrumented Compose and navigation call sites and session replay; one
 * implementation records state, the other ignores every call.
 */
interface ComposeApi {
    fun getComposeViewHolder(): ViewHolder?
    fun onNavControllerNavigate(navDestination: NavDestination)

    /**
     * Pop and navigate are separate calls so the implementation can track the back stack in both
     * directions.
     */
    fun onNavControllerPopBackStack(navBackStackEntry: NavBackStackEntry)

    fun onAttach(layoutInfo: LayoutInfo)

    fun onDetach(layoutInfo: LayoutInfo)

    fun onAddAndroidView(
        view: View,
        layoutInfo: LayoutInfo
    )

    /**
     * Unlike onDetachedFromWindow, attach also receives the LayoutInfo that owns the view.
     */
    fun onAttachedToWindow(view: View, layoutInfo: LayoutInfo)

    fun onDetachedFromWindow(view: View)

    /**
     * Callback invoked when the Layout or ComposeView that owns [layoutInfo]
     * is measured, either because:
     *
     * - The content changed, which could lead to a different view hierarchy.
     * - The device was rotated or otherwise reconfigured, which could also lead to a different view hierarchy.
     */
    fun onRequestMeasure(layoutInfo: LayoutInfo, isLayoutScrollable: Boolean)
}
