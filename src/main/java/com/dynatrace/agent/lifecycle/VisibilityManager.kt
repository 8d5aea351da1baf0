package com.dynatrace.agent.lifecycle

import android.app.Activity
import com.dynatrace.agent.lifecycle.model.VisibilityStatus

/**
 * a class that keeps track of when an app should either go to background or to foreground
 */
interface VisibilityManager {
    val visibilityStatus: VisibilityStatus
    fun onActivityStarted(activityId: Int)
    fun onActivityPaused(activityId: Int)
    /**
     * isChangingConfig lets callers tell a configuration change apart from a real stop.
     */
    fun onActivityStopped(activityId: Int, isChangingConfig: Boolean)
}

/**
 * Identity-based key, so an overridden hashCode on the activity cannot merge or split entries;
 * distinct activities may still collide.
 */
fun Activity.toIdHash() = System.identityHashCode(this)
