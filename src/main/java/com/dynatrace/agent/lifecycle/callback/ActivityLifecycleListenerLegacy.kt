/*
 * Performs the same routing as ActivityLifecycleListener but uses only the callbacks that exist
 * before API 29. Without pre and post hooks it reports only the start instant of each create,
 * start and resume phase, and never an end instant. View and visibility handling match the newer
 * listener.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.os.Bundle
import com.dynatrace.agent.lifecycle.AppStartupManager
import com.dynatrace.agent.lifecycle.VisibilityManager
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.toIdHash

class ActivityLifecycleListenerLegacy internal constructor(
    private val appStartupManager: AppStartupManager,
    private val visibilityManager: VisibilityManager,
    private val currentViewTracker: CurrentViewTracker,
) :
    BaseActivityLifecycleCallbacks() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        appStartupManager.onInstant(AppStartupInstantType.ACTIVITY_CREATE_START)
    }

    override fun onActivityStarted(activity: Activity) {
        appStartupManager.onInstant(AppStartupInstantType.ACTIVITY_START_START)
        // One callback here covers both the startup instant and the visibility report, which the
        // API 29 listener handles in separate hooks.
        visibilityManager.onActivityStarted(activity.toIdHash())
    }

    override fun onActivityResumed(activity: Activity) {
        // The view is started before the resume instant is recorded, and both happen in the same
        // callback.
        currentViewTracker.startViewOnActivity(activity)
        appStartupManager.onInstant(AppStartupInstantType.ACTIVITY_RESUME_START)
    }

    override fun onActivityPaused(activity: Activity) {
        currentViewTracker.stopView()
        visibilityManager.onActivityPaused(activity.toIdHash())
    }

    override fun onActivityStopped(activity: Activity) {
        visibilityManager.onActivityStopped(activity.toIdHash(), activity.isChangingConfigurations)
    }
}
