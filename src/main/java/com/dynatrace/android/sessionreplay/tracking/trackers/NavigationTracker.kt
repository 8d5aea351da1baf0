/*
 * Forwards system back, home and recents navigation to the navigation observer, one observer
 * method per type, timestamped at the call.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.NavigationObserver
import java.util.Date

internal class NavigationTracker(
    private val navigationObserver: NavigationObserver,
    private val uiState: UIState,
) {
    /**
     * The three system navigation actions this tracker tells apart.
     */
    enum class NavigationType {
        BACK,
        HOME,
        RECENTS,
    }

    fun trackNavigationEvent(navigationType: NavigationType) {
        // Navigation is ignored while no view is current, so nothing is reported before the UI
        // state has a view.
        if (uiState.currentView == null) return
        val date = Date()
        when (navigationType) {
            NavigationType.BACK -> navigationObserver.onBackNavigation(date)
            NavigationType.HOME -> navigationObserver.onHomeNavigation(date)
            NavigationType.RECENTS -> navigationObserver.onRecentsNavigation(date)
        }
    }
}
