/*
 * Listens to lifecycle callbacks for every activity in the application. Start, pause and stop go
 * to the lifecycle tracker. On resume it records the activity's window and name in the shared
 * UIState, then reports either a resolution change or a display view once the decor view has a
 * size. The recreation flag set in onActivityCreated is read and reset by trackActivity. Resume
 * also hands the root view to the view and keyboard interceptors, and destroy clears UIState only
 * for the activity last resumed.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.annotation.VisibleForTesting
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import com.dynatrace.android.sessionreplay.tracking.utils.getRootView
import com.dynatrace.android.sessionreplay.tracking.utils.getScreenRotation
import java.lang.ref.WeakReference

class ApplicationCallback internal constructor(
    private val trackerFactory: TrackerFactory,
    private val uiState: UIState,
    private val interceptorFactory: InterceptorFactory
) : ActivityLifecycleCallbacks {
    /**
     * Set on each activity creation from whether saved state exists, and reset to false by the
     * next trackActivity call, so it steers only one tracking.
     */
    private var activityRecreating = false
    /**
     * Fetched once at construction and reused for every resumed activity, whereas the view
     * interceptor is requested again on each resume.
     */
    private val keyboardInterceptor = interceptorFactory.getKeyboardInterceptor()
    /**
     * Weak, so remembering the last resumed activity does not by itself keep it reachable;
     * onActivityDestroyed compares it by identity.
     */
    private var lastResumedActivity: WeakReference<Activity>? = null

    /**
     * Reports a recreated activity as a resolution change carrying its current rotation converted
     * to degrees, and any other activity as a newly displayed view.
     */
    @VisibleForTesting
    fun trackActivity(activity: Activity) {
        val decorView = activity.window.decorView
        val view = UIView(decorView, activity.window)
        if (activityRecreating) {
            // call track with current screen orientation if activity is recreating
            trackerFactory.resolutionTracker
                ?.trackResolutionChange(view, translateOrientation(activity.getScreenRotation()))
        } else {
            trackerFactory.displayViewTracker?.trackDisplayView()
        }
        activityRecreating = false
    }

    /**
     * Maps a Surface rotation to degrees: ROTATION_90 gives 270 and ROTATION_270 gives 90, so the
     * landscape values are swapped relative to the rotation names. Any other value yields -1.
     */
    private fun translateOrientation(configOrientation: Int): Int {
        return when (configOrientation) {
            Surface.ROTATION_0 -> ORIENTATION_PORTRAIT
            Surface.ROTATION_90 -> ORIENTATION_LANDSCAPE
            Surface.ROTATION_180 -> ORIENTATION_REVERSE_PORTRAIT
            Surface.ROTATION_270 -> ORIENTATION_REVERSE_LANDSCAPE
            else -> -1
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being restored, for example after a rotation, so
        // the next trackActivity reports a resolution change instead of a display view.
        activityRecreating = (savedInstanceState != null)
    }

    override fun onActivityStarted(activity: Activity) {
        DTLogger.info("Activity $activity Started")
        trackerFactory.lifecycleTracker?.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        DTLogger.info("Activity $activity Resumed")
        val rootView: View = activity.window.decorView
        val currentActivityName = activity.javaClass.simpleName
        // UIState is set before the size check, so it already points at this activity while
        // tracking waits for layout.
        uiState.currentView = UIView(rootView, activity.window)
        uiState.currentActivityName = currentActivityName
        lastResumedActivity = WeakReference(activity)
        val rootViewWidth = rootView.width
        val rootViewHeight = rootView.height
        // Width and height both zero means the decor view has not been laid out yet. Tracking is
        // then deferred to the first global layout pass that gives a positive measured width and
        // height.
        if (rootViewHeight == 0 && rootViewWidth == 0) {
            //view not yet built.
            rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
                OnGlobalLayoutListener {
                @Suppress("DEPRECATION")
                override fun onGlobalLayout() {
                    if (rootView.measuredWidth > 0 && rootView.measuredHeight > 0) {
                        // Removed before tracking so the activity is tracked once for this resume,
                        // not again on every later layout pass.
                        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        trackActivity(activity)
                    }
                }
            })
        } else {
            trackActivity(activity)
        }

        // Interception runs immediately, even when tracking above is still waiting for layout.
        val viewToBeProcessed = activity.getRootView()
        interceptorFactory.getViewInterceptor().interceptView(viewToBeProcessed)
        keyboardInterceptor.intercept(viewToBeProcessed, rootView, activity.window)

    }

    override fun onActivityPaused(activity: Activity) {
        DTLogger.info("Activity $activity Paused")
        trackerFactory.lifecycleTracker?.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        DTLogger.info("Activity $activity Stopped")
        trackerFactory.lifecycleTracker?.onActivityStopped(activity)
    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        DTLogger.info("Activity $activity SaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        DTLogger.info("Activity $activity Destroyed")
        val activityName = activity.javaClass.simpleName
        // Matched by activity instance. The state is cleared only when the destroyed activity
        // is the one last resumed.
        if (lastResumedActivity?.get() === activity && uiState.currentActivityName == activityName) {
            lastResumedActivity = null
            //clear current view if it is the same as the destroyed activity
            uiState.currentActivityName = null
            uiState.currentView = null
        }
    }

    companion object {
        private const val ORIENTATION_PORTRAIT = 0
        private const val ORIENTATION_LANDSCAPE = 270
        private const val ORIENTATION_REVERSE_PORTRAIT = 180
        private const val ORIENTATION_REVERSE_LANDSCAPE = 90
    }
}
