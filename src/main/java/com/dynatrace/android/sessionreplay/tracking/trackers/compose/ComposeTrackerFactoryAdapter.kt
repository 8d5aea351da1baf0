/*
 * Forwards each tracker request to a replaceable inner factory, so callers can keep one adapter
 * while the observer behind it changes. Until updateObserver is called, and again after
 * removeObserver, every property returns null.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

internal class ComposeTrackerFactoryAdapter(
    private val screenshotHandler: ScreenshotHandler
) : ComposeTrackerFactory {
    /**
     * Inner factory; null means tracking is switched off.
     */
    private var currentTrackerFactory: ComposeTrackerFactory? = null

    override val compoundButtonTracker: CompoundButtonTracker?
        get() = currentTrackerFactory?.compoundButtonTracker

    override val inputTracker: InputTracker?
        get() = currentTrackerFactory?.inputTracker

    override val navigationDrawerTracker: NavigationDrawerTracker?
        get() = currentTrackerFactory?.navigationDrawerTracker

    override val scrollTracker: ScrollTracker?
        get() = currentTrackerFactory?.scrollTracker

    override val tableReloadTracker: TableReloadTracker?
        get() = currentTrackerFactory?.tableReloadTracker

    fun removeObserver() {
        currentTrackerFactory = null
    }

    /**
     * Each call builds a fresh ComposeTrackerFactoryImpl, so trackers cached for the previous
     * observer are dropped and new ones are created lazily on the next access.
     */
    fun updateObserver(trackingObserver: TrackingObserver) {
        currentTrackerFactory = ComposeTrackerFactoryImpl(trackingObserver, screenshotHandler)
    }

}
