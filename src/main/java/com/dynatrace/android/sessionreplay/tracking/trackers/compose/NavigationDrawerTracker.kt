/*
 * Contract for reporting that a navigation drawer opened or closed on a Compose view.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

interface NavigationDrawerTracker {
    fun trackNavigationDrawerClosed(uiComposeView: UIComposeView)
    fun trackNavigationDrawerOpened(uiComposeView: UIComposeView)
}
