/*
 * Routes Android activity lifecycle callbacks to three collaborators: startup timing, visibility
 * and the current view. On API 29 and above, the pre and post hooks bracket each create, start and
 * resume phase with a start instant and an end instant for the startup manager. Resume starts a
 * view for the activity and pause stops it. Start, pause and stop are also reported to the
 * visibility manager, keyed by the activity's id hash.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.dynatrace.agent.lifecycle.AppStartupManager
import com.dynatrace.agent.lifecycle.VisibilityManager
import com.dynatrace.agent.lifecycle.model.AppStartupInstantType
import com.dynatrace.agent.lifecycle.toIdHash

class ActivityLifecycleListener internal constructor(
    private val appStartupManager: AppStartupManager,
    private val visibilityManager: VisibilityManager,
    private val currentViewTracker: CurrentViewTracker,
) :
    BaseActivityLifecycleCallbacks() {
    /**
     * Runs after the activity's onCreate has finished, so it closes the create phase that
     * onActivityPreCreated opened.
     */
    @RequiresApi(29)
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        appStartupManager.onInstant(AppStartupInstantType.ACTIVITY_CREATE_END)
    }

    /**
     * Runs before the activity's onCreate, so the startup manager records the create phase
     * beginning here.
     */
    @RequiresApi(29)
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        appStartupManager.onInstant(AppStartupInstantType.ACTIVITY_CREATE_START)
    }

    @RequiresApi(29)
    override fun onActivityPostStarted(activity: Activity) {
        appStartupManager.onInstant(AppStartupInstantType.ACTIVITY_START_END)
    }

    @RequiresApi(29)
    override fun onActivityPreStarted(activity: Activity) {
        appStartupManager.onInstant(AppStartupInstantType.ACTIVITY_START_START)
    }

    @RequiresApi(29)
    override fun onActivityPostResumed(activity: Activity) {
        appStartupManager.onInstant(AppStartupInstantType.ACTIVITY_RESUME_END)
    }

    @RequiresApi(29)
    override fun onActivityPreResumed(activity: Activity) {
        appStartupManager.onInstant(AppStartupInstantType.ACTIVITY_RESUME_START)
    }

    /**
     * Hands the resumed activity to the tracker, which may skip it when view tracking is
     * disallowed or the session does not permit events.
     */
    override fun onActivityResumed(activity: Activity) = currentViewTracker.startViewOnActivity(activity)

    override fun onActivityPaused(activity: Activity) {
        // The view context is cleared before the pause is reported to the visibility manager.
        currentViewTracker.stopView()
        visibilityManager.onActivityPaused(activity.toIdHash())
    }

    override fun onActivityStarted(activity: Activity) {
        visibilityManager.onActivityStarted(activity.toIdHash())
    }

    override fun onActivityStopped(activity: Activity) {
        // isChangingConfigurations lets the visibility manager tell a stop caused by a
        // configuration change, such as rotation, from the activity actually leaving the screen.
        visibilityManager.onActivityStopped(activity.toIdHash(), activity.isChangingConfigurations)
    }
}
