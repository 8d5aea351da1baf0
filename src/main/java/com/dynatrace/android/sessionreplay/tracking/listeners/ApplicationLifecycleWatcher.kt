/*
 * Registers one ApplicationCallback with the application on the first startWatch call. The
 * callback is then kept, so later calls, even with a different Application, register nothing more.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.app.Application
import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory

class ApplicationLifecycleWatcher internal constructor(
    private val trackerFactory: TrackerFactory,
    private val uiState: UIState,
    private val interceptorFactory: InterceptorFactory
) {
    /**
     * Null until the first startWatch, and doubles as the guard against registering twice.
     */
    private var applicationCallback: ApplicationCallback? = null
    fun startWatch(application: Application) {
        val cb = applicationCallback
        if (cb == null) {
            val appCallback = ApplicationCallback(trackerFactory, uiState, interceptorFactory)
            applicationCallback = appCallback
            application.registerActivityLifecycleCallbacks(appCallback)
        }
    }
}
