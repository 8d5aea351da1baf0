/*
 * Builds each Compose tracker lazily on first access and returns the same instance on later reads.
 * All of these trackers share the one observer and screenshot handler given to the constructor.
 * Because instances are cached per factory, replacing the whole factory is how trackers get bound
 * to a new observer.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

internal class ComposeTrackerFactoryImpl(
    private val trackingObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : ComposeTrackerFactory {
    /**
     * Cached tracker instances, each null until its getter is first read.
     */
    private var compoundButtonTrackerInstance: CompoundButtonTracker? = null
    private var inputTrackerInstance: InputTracker? = null
    private var navigationDrawerTrackerInstance: NavigationDrawerTracker? = null
    private var scrollTrackerInstance: ScrollTracker? = null
    private var tableReloadTrackerInstance: TableReloadTracker? = null

    override val compoundButtonTracker: CompoundButtonTracker
        get() {
            // Every getter below repeats this pattern: create the tracker if the field is null,
            // then return it. The !! cannot fail, because the field was assigned just before
            // whenever it was null.
            if (compoundButtonTrackerInstance == null) {
                compoundButtonTrackerInstance = CompoundButtonTrackerImpl(
                    trackingObserver,
                    screenshotHandler,
                )
            }
            return compoundButtonTrackerInstance!!
        }

    override val inputTracker: InputTracker
        get() {
            if (inputTrackerInstance == null) {
                inputTrackerInstance = InputTrackerImpl(
                    trackingObserver,
                    screenshotHandler,
                )
            }
            return inputTrackerInstance!!
        }


    /**
     * Declared nullable to match the interface, but this getter always returns an instance.
     */
    override val navigationDrawerTracker: NavigationDrawerTracker?
        get() {
            if (navigationDrawerTrackerInstance == null) {
                navigationDrawerTrackerInstance = NavigationDrawerTrackerImpl(
                    trackingObserver,
                    screenshotHandler,
                )
            }
            return navigationDrawerTrackerInstance!!
        }

    override val scrollTracker: ScrollTracker
        get() {
            if (scrollTrackerInstance == null) {
                scrollTrackerInstance = ScrollTrackerImpl(
                    trackingObserver,
                    screenshotHandler,
                )
            }
            return scrollTrackerInstance!!
        }

    override val tableReloadTracker: TableReloadTracker
        get() {
            if (tableReloadTrackerInstance == null) {
                tableReloadTrackerInstance = TableReloadTrackerImpl(
                    trackingObserver,
                    screenshotHandler,
                )
            }
            return tableReloadTrackerInstance!!
        }
}
