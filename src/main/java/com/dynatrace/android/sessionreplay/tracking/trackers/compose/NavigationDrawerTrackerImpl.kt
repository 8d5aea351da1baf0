/*
 * Reports navigation drawer open and close events to a TrackingObserver, each with a screenshot of
 * the given Compose view. Both methods take the same path: they need the view's Android View and
 * its root view, take the screenshot, and then send metadata from the callback. That metadata is
 * read from the root view, not from the composable's own metadata.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

import java.util.Date

class NavigationDrawerTrackerImpl(
    private val navigationDrawerObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : NavigationDrawerTracker {

    override fun trackNavigationDrawerClosed(uiComposeView: UIComposeView) {
        // If either the View or its root view is null, the close event is dropped silently; the
        // timestamp is taken when the screenshot callback runs.
        uiComposeView.view?.let { composeView ->
            composeView.rootView?.let { rootView ->
                screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
                    navigationDrawerObserver.onNavigationDrawerClosed(
                        Date(),
                        rootView.getMetadata(),
                        false,
                        bitmap,
                    )
                }
            }
        }
    }

    /**
     * Follows the same path as the close event, including the silent drop when the View or root
     * view is null.
     */
    override fun trackNavigationDrawerOpened(uiComposeView: UIComposeView) {
        uiComposeView.view?.let { composeView ->
            composeView.rootView?.let { rootView ->
                screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
                    navigationDrawerObserver.onNavigationDrawerOpened(
                        Date(),
                        rootView.getMetadata(),
                        false,
                        bitmap,
                    )
                }
            }
        }
    }
}
