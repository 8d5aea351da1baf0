/*
 * Builds trackers wired to one observer and to the shared UI state, screenshot handler and masking
 * validator. Most properties construct a new tracker on every read, so two reads give two distinct
 * objects. The input, display view, lifecycle and window action trackers are created on first
 * read, stored, and reused for the life of this factory. Each tracker gets only the collaborators
 * its constructor takes. Lifecycle and navigation get the UI state but no screenshot handler or
 * validator. Window action gets only the observer.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal class TrackerFactoryImpl(
    private val trackingObserver: TrackingObserver,
    private val uiState: UIState,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) : TrackerFactory {
    /**
     * A new instance on each read. Anything it holds is not carried over to the next read.
     */
    override val customTracker: CustomEventTracker
        get() = CustomEventTracker(trackingObserver, uiState, screenshotHandler)

    override val genericTracker: GenericEventTracker
        get() = GenericEventTracker(trackingObserver, uiState, screenshotHandler)

    override val compoundButtonTracker: CompoundButtonTracker
        get() = CompoundButtonTracker(trackingObserver, screenshotHandler, maskingValidator)

    /**
     * Null until inputTracker is first read.
     */
    private var cachedInputTracker: InputTracker? = null
    /**
     * The first read builds the tracker and stores it through also. Later reads return the stored
     * one.
     */
    override val inputTracker: InputTracker
        get() = cachedInputTracker ?: InputTracker(trackingObserver, screenshotHandler, maskingValidator)
            .also {
                cachedInputTracker = it
            }

    override val dialogTracker: DialogTracker
        get() = DialogTracker(trackingObserver, screenshotHandler, maskingValidator, uiState)

    /**
     * Null until displayViewTracker is first read.
     */
    private var cachedDisplayViewTracker: DisplayViewTracker? = null
    /**
     * Same create-once pattern as inputTracker. This tracker also takes the UI state.
     */
    override val displayViewTracker: DisplayViewTracker
        get() =
            cachedDisplayViewTracker ?: DisplayViewTracker(trackingObserver, screenshotHandler, maskingValidator, uiState)
                .also {
                    cachedDisplayViewTracker = it
                }

    override val fragmentTracker: FragmentTracker
        get() = FragmentTracker(trackingObserver, screenshotHandler, maskingValidator)

    override val keyboardTracker: KeyboardTracker
        get() = KeyboardTracker(trackingObserver, screenshotHandler, maskingValidator)

    /**
     * Null until lifecycleTracker is first read.
     */
    private var cachedLifecycleTracker: LifecycleTracker? = null
    /**
     * Built once from the observer and UI state only, then reused.
     */
    override val lifecycleTracker: LifecycleTracker
        get() = cachedLifecycleTracker ?: LifecycleTracker(trackingObserver, uiState)
            .also {
                cachedLifecycleTracker = it
            }

    override val navigationDrawerTracker: NavigationDrawerTracker
        get() = NavigationDrawerTracker(trackingObserver, screenshotHandler, maskingValidator)

    override val navigationTracker: NavigationTracker
        get() = NavigationTracker(trackingObserver, uiState)

    override val resolutionTracker: ResolutionTracker
        get() = ResolutionTracker(trackingObserver, screenshotHandler, maskingValidator)

    /**
     * The observer passed here is non-null, so the null check in ScrollTracker never returns early
     * for trackers built by this factory.
     */
    override val scrollTracker: ScrollTracker
        get() = ScrollTracker(trackingObserver, screenshotHandler, maskingValidator)

    override val tableReloadTracker: TableReloadTracker
        get() = TableReloadTracker(trackingObserver, screenshotHandler, maskingValidator)

    override val webviewTracker: WebviewTracker
        get() = WebviewTracker(trackingObserver, screenshotHandler, maskingValidator)

    /**
     * Null until windowActionTracker is first read.
     */
    private var cachedWindowActionTracker: WindowActionTracker? = null
    /**
     * Built once from the observer alone, then returned on every later read.
     */
    override val windowActionTracker: WindowActionTracker
        get() = cachedWindowActionTracker ?: WindowActionTracker(trackingObserver)
            .also {
                cachedWindowActionTracker = it
            }
}
