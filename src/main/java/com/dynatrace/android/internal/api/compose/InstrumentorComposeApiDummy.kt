/*
 * Stands in as the ComposeApi while Compose tracking is disabled. Every callback is a no-op, so
 * instrumented calls do no work and keep no references to views or layouts, and
 * getComposeViewHolder always returns null so callers see no Compose view holder.
 */
package com.dynatrace.android.internal.api.compose

import android.view.View
import androidx.compose.ui.layout.LayoutInfo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.dynatrace.android.internal.api.compose.model.ViewHolder

internal class InstrumentorComposeApiDummy : ComposeApi {
    override fun getComposeViewHolder(): ViewHolder? {
        return null
    }

    override fun onNavControllerNavigate(navDestination: NavDestination) {
    }

    override fun onNavControllerPopBackStack(navBackStackEntry: NavBackStackEntry) {
    }

    override fun onAttach(layoutInfo: LayoutInfo) {
    }

    override fun onDetach(layoutInfo: LayoutInfo) {
    }

    override fun onAddAndroidView(
        view: View,
        layoutInfo: LayoutInfo
    ) {
    }

    override fun onAttachedToWindow(view: View, layoutInfo: LayoutInfo) {
    }

    override fun onDetachedFromWindow(view: View) {
    }

    override fun onRequestMeasure(layoutInfo: LayoutInfo, isLayoutScrollable: Boolean) {
    }
}
