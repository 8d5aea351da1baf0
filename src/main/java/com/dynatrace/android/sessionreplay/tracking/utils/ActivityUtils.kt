/*
 * Activity helpers for the tracking code: getting the content root view, finding an unpaused
 * activity through hidden ActivityThread records, and reading the display rotation with a
 * fallback.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Surface
import android.view.ViewGroup
import java.lang.reflect.Field

/**
 * The !! throws a NullPointerException whenever no content view is found.
 */
internal fun Activity.getRootView(): ViewGroup = this.findViewById<ViewGroup>(android.R.id.content)!!

// Reads the activity records of the ActivityThread and returns the first one that is not paused.
@SuppressLint("PrivateApi")
internal fun getRunningActivityByReflection(): Activity? {
    try {
        val activityThreadClass = Class.forName("android.app.ActivityThread")
        // currentActivityThread is static, so invoke takes null as receiver.
        val activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
        val activitiesField: Field = activityThreadClass.getDeclaredField("mActivities")

        activitiesField.isAccessible = true
        // Any failed lookup or cast throws and ends in the catch, which returns null.
        val activities = activitiesField.get(activityThread) as Map<*, *>
        activities.values.forEach { activityRecord ->
            val activityRecordClass: Class<*> = activityRecord!!::class.java

            val pausedField: Field = activityRecordClass.getDeclaredField("paused")
            pausedField.isAccessible = true
            if (!pausedField.getBoolean(activityRecord)) {
                val activityField: Field = activityRecordClass.getDeclaredField("activity")
                activityField.isAccessible = true
                // Map iteration order decides which record wins when several are unpaused.
                return activityField.get(activityRecord) as Activity
            }
        }
    } catch (e: Exception) {
        return null
    }

    return null
}

/**
 * A null display falls back to ROTATION_0.
 */
internal fun Activity.getScreenRotation(): Int = this.display?.rotation ?: Surface.ROTATION_0
