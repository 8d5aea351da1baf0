/*
 * Forwards every tracker lookup to a replaceable inner factory, so callers can keep one factory
 * reference while the observer changes. updateObserver builds a new TrackerFactoryImpl from the
 * given observer plus the stored UI state, screenshot handler and masking validator.
 * removeObserver clears it, after which every property returns null. The properties read the inner
 * factory on each access, so a tracker fetched earlier keeps the observer it was built with; fetch
 * again after changing the observer.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal class TrackerFactoryAdapter(
    private val uiState: UIState,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) : TrackerFactory {
    /**
     * Null until updateObserver is first called. Replacing it drops the trackers cached inside the
     * previous impl.
     */
    private var currentTrackerFactory: TrackerFactory? = null

    /**
     * Computed on each read, never stored, so each read reflects the current inner factory.
     */
    override val customTracker: CustomEventTracker?
        get() = currentTrackerFactory?.customTracker

    override val genericTracker: GenericEventTracker?
        get() = currentTrackerFactory?.genericTracker

    override val compoundButtonTracker: CompoundButtonTracker?
        get() = currentTrackerFactory?.compoundButtonTracker

    override val inputTracker: InputTracker?
        get() = currentTrackerFactory?.inputTracker

    override val dialogTracker: DialogTracker?
        get() = currentTrackerFactory?.dialogTracker

    override val displayViewTracker: DisplayViewTracker?
        get() = currentTrackerFactory?.displayViewTracker

    override val fragmentTracker: FragmentTracker?
        get() = currentTrackerFactory?.fragmentTracker

    override val keyboardTracker: KeyboardTracker?
        get() = currentTrackerFactory?.keyboardTracker

    override val lifecycleTracker: LifecycleTracker?
        get() = currentTrackerFactory?.lifecycleTracker

    override val navigationDrawerTracker: NavigationDrawerTracker?
        get() = currentTrackerFactory?.navigationDrawerTracker

    override val navigationTracker: NavigationTracker?
        get() = currentTrackerFactory?.navigationTracker

    override val resolutionTracker: ResolutionTracker?
        get() = currentTrackerFactory?.resolutionTracker

    override val scrollTracker: ScrollTracker?
        get() = currentTrackerFactory?.scrollTracker

    override val tableReloadTracker: TableReloadTracker?
        get() = currentTrackerFactory?.tableReloadTracker

    override val webviewTracker: WebviewTracker?
        get() = currentTrackerFactory?.webviewTracker

    override val windowActionTracker: WindowActionTracker?
        get() = currentTrackerFactory?.windowActionTracker

    /**
     * After this, every tracker property returns null until updateObserver runs again.
     */
    fun removeObserver() {
        currentTrackerFactory = null
    }

    /**
     * Each call creates a new impl, even for the same observer. Cached trackers therefore start
     * over.
     */
    fun updateObserver(trackingObserver: TrackingObserver) {
        currentTrackerFactory = TrackerFactoryImpl(trackingObserver, uiState, screenshotHandler, maskingValidator)
    }
}
