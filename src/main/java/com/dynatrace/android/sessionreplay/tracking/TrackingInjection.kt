/*
 * Builds the tracking layer's object graph once and keeps it in a companion-held singleton. init
 * builds the graph from a TrackingConfigurationHolder, and get hands it out but throws until init
 * has run. Collaborators such as UIState, MaskingValidator, OcclusionHandler,
 * ComposeMaskingHandler and ScreenshotHandler are each created once and passed to several
 * consumers, so those consumers work on the same instances. The enable and disable helpers go
 * through get, so they also require init to have run first.
 */
package com.dynatrace.android.sessionreplay.tracking

import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.InterceptorFactoryImpl
import com.dynatrace.android.sessionreplay.tracking.listeners.ApplicationLifecycleWatcher
import com.dynatrace.android.sessionreplay.tracking.listeners.ApplicationWatchers
import com.dynatrace.android.sessionreplay.tracking.listeners.NavigationWatcher
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ComposeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.CustomAreaScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.NativeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.PixelCopyComposeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.PixelCopyNativeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.ComposeMaskingHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.NativeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.NativeMaskingHandler
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactoryAdapter
import com.dynatrace.android.sessionreplay.tracking.trackers.compose.ComposeTrackerFactoryAdapter
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator

/**
 * Internal dependency injection container for the tracking layer.
 * The instance is built once; enabling tracking sets the observer on the adapters,
 * disabling tracking removes it again.
 */
internal class TrackingInjection private constructor(
    val trackingApi: TrackingApi,
    val interceptionApi: InterceptionApi,
    val applicationWatchers: ApplicationWatchers,
    private val trackerFactoryAdapter: TrackerFactoryAdapter,
    private val composeTrackerFactoryAdapter: ComposeTrackerFactoryAdapter
) {

    /**
     * The companion holds the only instance, and the constructor is private, so every access goes
     * through init and get.
     */
    companion object {
        private lateinit var instance: TrackingInjection

        /**
         * Throws IllegalStateException if init has not run yet. setTrackingEnabled and
         * setTrackingDisabled call this, so they throw in the same case.
         */
        fun get(): TrackingInjection {
            if (!::instance.isInitialized) {
                throw IllegalStateException("You should initialize injection before using it!")
            } else {
                return instance
            }
        }

        /**
         * A second call does nothing, even with a different configuration holder, so the graph
         * keeps the configuration from the first call.
         */
        fun init(trackingConfiguration: TrackingConfigurationHolder) {
            if (!::instance.isInitialized) {
                instance = buildInstance(trackingConfiguration)
            }
        }

        /**
         * Each dependency is built before the objects that take it, so the order of these vals
         * follows the dependency graph. Every object is created exactly once here, and sharing
         * depends on the same local being passed to several constructors.
         */
        private fun buildInstance(trackingConfiguration: TrackingConfigurationHolder): TrackingInjection {
            // One UIState is shared by TrackerFactoryAdapter and ApplicationLifecycleWatcher.
            val uiState = UIState()

            // validators
            val securedViewValidator = SecuredViewValidator()
            // This single MaskingValidator goes to NativeMaskingAreasProvider,
            // TrackerFactoryAdapter and InterceptorFactoryImpl. It also receives the
            // SecuredViewValidator that InterceptorFactoryImpl gets directly.
            val maskingValidator = MaskingValidator(trackingConfiguration, securedViewValidator)
            // The same OcclusionHandler is passed to ScreenshotValidator,
            // NativeMaskingAreasProvider and both native screenshot handlers.
            val occlusionHandler = OcclusionHandler()
            val screenshotValidator = ScreenshotValidator(maskingValidator, occlusionHandler)
            // handlers
            val nativeMaskingAreasProvider = NativeMaskingAreasProvider(trackingConfiguration, maskingValidator, occlusionHandler)
            val nativeMaskingHandler = NativeMaskingHandler(nativeMaskingAreasProvider)
            // One ComposeMaskingHandler is shared by all four native and Compose screenshot
            // handlers, in both the pixel-copy and the plain variants.
            val composeMaskingHandler = ComposeMaskingHandler()
            val screenshotNativeHandler = NativeScreenshotHandler(screenshotValidator, occlusionHandler, nativeMaskingHandler, composeMaskingHandler)
            val screenshotComposeHandler = ComposeScreenshotHandler(composeMaskingHandler)

            // pixel copy version
            val pixelCopyNativeScreenshotHandler = PixelCopyNativeScreenshotHandler(
                screenshotValidator,
                occlusionHandler,
                nativeMaskingHandler,
                composeMaskingHandler
            )
            val pixelCopyComposeScreenshotHandler = PixelCopyComposeScreenshotHandler(composeMaskingHandler)

            // custom area screenshot handler
            val customAreaScreenshotHandler = CustomAreaScreenshotHandler()

            // wrapper for handlers
            val screenshotHandler = ScreenshotHandler(
                trackingConfiguration,
                pixelCopyNativeScreenshotHandler,
                pixelCopyComposeScreenshotHandler,
                screenshotNativeHandler,
                screenshotComposeHandler,
                customAreaScreenshotHandler
            )

            // factories

            val trackerFactoryAdapter =
                TrackerFactoryAdapter(uiState, screenshotHandler, maskingValidator)
            // Both adapters get the same ScreenshotHandler, which wraps the pixel-copy handlers,
            // the plain handlers and the custom-area handler together with the configuration.
            val composeTrackerFactoryAdapter = ComposeTrackerFactoryAdapter(screenshotHandler)
            // The interceptor factory depends on TrackerFactoryAdapter. It is then shared by
            // ApplicationLifecycleWatcher and InterceptionApiImpl.
            val interceptorFactory = InterceptorFactoryImpl(trackerFactoryAdapter, maskingValidator, securedViewValidator)
            val applicationLifecycleWatcher = ApplicationLifecycleWatcher(trackerFactoryAdapter, uiState, interceptorFactory)
            val navigationWatcher = NavigationWatcher(trackerFactoryAdapter)
            val applicationWatchers = ApplicationWatchers(applicationLifecycleWatcher, navigationWatcher)
            // TrackingApiImpl holds the same adapter instances that the companion later updates,
            // so an observer change affects calls made through trackingApi.
            val trackingApi = TrackingApiImpl(trackerFactoryAdapter, composeTrackerFactoryAdapter)
            val interceptionApi = InterceptionApiImpl(interceptorFactory)

            // Only the two adapters are kept privately, so that the companion can replace or
            // remove their observer after construction.
            return TrackingInjection(
                trackingApi,
                interceptionApi,
                applicationWatchers,
                trackerFactoryAdapter,
                composeTrackerFactoryAdapter
            )
        }

        /**
         * Removes the observer from both the native and the Compose adapter. Throws through get if
         * init has not run.
         */
        fun setTrackingDisabled() {
            get().trackerFactoryAdapter.removeObserver()
            get().composeTrackerFactoryAdapter.removeObserver()
        }

        /**
         * The same observer is set on both adapters, so native and Compose events reach one
         * observer.
         */
        fun setTrackingEnabled(trackingObserver: TrackingObserver) {
            get().trackerFactoryAdapter.updateObserver(trackingObserver)
            get().composeTrackerFactoryAdapter.updateObserver(trackingObserver)
        }
    }
}
