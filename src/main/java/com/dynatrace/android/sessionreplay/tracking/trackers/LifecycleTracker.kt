/*
 * Turns activity lifecycle callbacks into app foreground and background events by keeping a set of
 * activity identity pairs. Growing from no tracked activities to one reports foreground, and
 * dropping to none reports background. Neither is reported when the last stop came from a
 * configuration change or when no view is current.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.app.Activity
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.utils.ActivityIdentity
import java.util.Date
import java.util.HashSet

internal class LifecycleTracker(
    private val trackingObserver: TrackingObserver,
    private val uiState: UIState,
    private val activityIdentity: ActivityIdentity = ActivityIdentity,
) {
    /**
     * Set on every stop, so a stop during a configuration change suppresses both the background
     * event and the foreground event on the recreated activity's start.
     */
    private var changingConfiguration = false
    /**
     * A set, so adding the same activity's pair twice keeps one entry.
     */
    private val appActivities = HashSet<Pair<String, Int>>()

    fun onActivityStarted(activity: Activity) {
        val initialNumberOfActivities = appActivities.size
        appActivities.add(activityIdentity.activityInfoPair(activity))

        // Only a start that actually adds a pair to an empty set counts; a pair already present
        // leaves the size unchanged.
        if (initialNumberOfActivities != appActivities.size && appActivities.size == 1) {
            if (!changingConfiguration && uiState.currentView != null) {
                trackingObserver.onForeground(Date())
            }
        }
    }

    fun onActivityStopped(activity: Activity) {
        changingConfiguration = activity.isChangingConfigurations
        appActivities.remove(activityIdentity.activityInfoPair(activity))
        if (appActivities.size == 0) {
            if (!changingConfiguration && uiState.currentView != null) {
                trackingObserver.onBackground(Date())
            }
        }
    }

    fun onActivityPaused(activity: Activity) {
        // Adds the pair here too, so a paused activity counts as present even without a recorded
        // start.
        appActivities.add(activityIdentity.activityInfoPair(activity))
    }
}
