/*
 * Builds a key for an activity from its component class name and identity hash code, usually
 * separating instances of one class.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import android.app.Activity

object ActivityIdentity {

    fun activityInfoPair(activity: Activity): Pair<String, Int> =
        Pair(
            activity.componentName.className,
            System.identityHashCode(activity),
        )
}
