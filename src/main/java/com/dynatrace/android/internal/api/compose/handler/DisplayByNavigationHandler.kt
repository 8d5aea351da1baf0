/*
 * Tracks a Compose display when navigation reaches a route other than the last one seen. Forward
 * navigation and back-stack pops share that stored route. The route is stored even when no holder
 * view exists, but nothing is tracked then.
 */
package com.dynatrace.android.internal.api.compose.handler

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.dynatrace.android.internal.api.compose.model.ComposeViewHolderWrapper
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class DisplayByNavigationHandler(private val composeViewHolderWrapper: ComposeViewHolderWrapper) : CoroutineHandler() {
    private var lastNavigatorRoute: String = ""

    fun onNavControllerNavigate(navDestination: NavDestination) {
        // A destination without a route is ignored and leaves the stored route unchanged.
        val newRoute = navDestination.route ?: return

        if (lastNavigatorRoute == newRoute) {
            return
        }

        lastNavigatorRoute = newRoute

        if (composeViewHolderWrapper.getLast() != null) {
            TrackingManager.trackingApi.trackComposeDisplay()
        }
    }

    fun onNavControllerPopBackStack(navBackStackEntry: NavBackStackEntry) {
        // After a pop, the route used is the start destination route of the popped entry's parent
        // graph.
        val newRoute = navBackStackEntry.destination.parent?.startDestinationRoute
        if (newRoute == null) {
            return
        }

        if (lastNavigatorRoute == newRoute) {
            return
        }

        lastNavigatorRoute = newRoute

        if (composeViewHolderWrapper.getLast() != null) {
            TrackingManager.trackingApi.trackComposeDisplay()
        }
    }
}
