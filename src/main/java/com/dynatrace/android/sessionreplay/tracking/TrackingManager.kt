package com.dynatrace.android.sessionreplay.tracking

import android.app.Application

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver

object TrackingManager {

    /**
     * Initialize facade. Must be called before other function of facade. During this operation
     * the tracking layer starts watching the application.
     */
    fun init(application: Application) {
        // Repeated calls return early, so watchers are started on the application only once.
        if (initialized) return
        // The configuration is read at this moment; later changes only reach the tracking layer if
        // the built objects read the holder live.
        TrackingInjection.init(configurationApi.trackingConfiguration)
        trackingApi = TrackingInjection.get().trackingApi
        interceptionApi = TrackingInjection.get().interceptionApi
        // Watching starts after both APIs are swapped in, so callbacks triggered by the watchers
        // already see the real implementations.
        TrackingInjection.get().applicationWatchers.startWatch(application)
        // Set last, so a failure in the steps above leaves the manager uninitialized and
        // subscribe/unsubscribe keep refusing.
        initialized = true
    }

    /**
     * Connects a Tracking Observer to the tracking layer.
     */
    fun subscribe(observer: TrackingObserver) {
        // Without this guard, setTrackingEnabled would throw from TrackingInjection.get().
        if (!initialized) {
            DTLogger.error("TrackingManager not initialized.")
            return
        }
        // Calling again replaces the previous observer instead of adding a second one.
        TrackingInjection.setTrackingEnabled(observer)
        DTLogger.info("Tracking layer connected")
    }

    /**
     * Disconnects the Tracking Observer from the tracking layer.
     */
    fun unsubscribe() {
        if (!initialized) {
            DTLogger.error("TrackingManager not initialized.")
            return
        }
        TrackingInjection.setTrackingDisabled()
        DTLogger.info("Tracking layer disconnected")
    }

    // region Tracking Configuration API
    val configurationApi = ConfigurationApi()
    // endregion

    // region Tracking API
    private var initialized = false

    /**
     * Starts as a no-op implementation so calls made before init do not fail; replaced once in
     * init.
     */
    var trackingApi: TrackingApi = UninitializedTrackingApiImpl()
        private set

    // endregion

    // region Interception API
    var interceptionApi: InterceptionApi = UninitializedInterceptionApiImpl()
        /**
         * Setter is private so only init can swap in the real implementation.
         */
        private set
    // endregion
}
