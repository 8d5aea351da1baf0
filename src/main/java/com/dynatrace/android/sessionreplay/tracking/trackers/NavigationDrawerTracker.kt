/*
 * Reports a navigation drawer opening or closing as screen events about the whole activity window
 * rather than the drawer view. Each method climbs from the given view to its root view and its
 * activity's window, and wraps them in a new UIView for the screenshot handler. From the
 * screenshot callback it notifies the screen observer with the root view's metadata and masking
 * verdict.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.app.Activity
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class NavigationDrawerTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {
    fun trackNavigationDrawerClosed(viewHolder: UIView) {
        // A missing view or root view ends the call without an event.
        val view = viewHolder.view ?: return
        val rootView = view.rootView ?: return
        // Skips the event when the view's context is not an Activity.
        val activity = view.context as? Activity ?: return
        val window = activity.window
        // The capture covers the root view in the activity window, not the view that was passed
        // in.
        val viewHolderRootView = UIView(rootView, window)
        // Metadata and masking are read inside the callback, so they describe the root view when
        // the capture completes.
        screenshotHandler.takeScreenshot(viewHolderRootView) { bitmap ->
            screenObserver.onNavigationDrawerClosed(
                time = Date(),
                viewMetadata = rootView.getMetadata(),
                isMasked = maskingValidator.validate(rootView),
                bitmap = bitmap,
            )
        }
    }

    /**
     * Follows the same steps and early returns as the closed case; only the observer method
     * differs.
     */
    fun trackNavigationDrawerOpened(viewHolder: UIView) {
        val view = viewHolder.view ?: return
        val rootView = view.rootView ?: return
        val activity = view.context as? Activity ?: return
        val window = activity.window
        val viewHolderRootView = UIView(rootView, window)
        screenshotHandler.takeScreenshot(viewHolderRootView) { bitmap ->
            screenObserver.onNavigationDrawerOpened(
                time = Date(),
                viewMetadata = rootView.getMetadata(),
                isMasked = maskingValidator.validate(rootView),
                bitmap = bitmap,
            )
        }
    }
}
