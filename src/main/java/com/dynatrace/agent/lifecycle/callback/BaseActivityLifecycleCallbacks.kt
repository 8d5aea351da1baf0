/*
 * Gives each Application.ActivityLifecycleCallbacks method an empty open body, so subclasses
 * override only the events they use.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Neither listener overrides onActivitySaveInstanceState or onActivityDestroyed, so those events
 * do nothing. The API 29 pre and post hooks are not declared here because the platform interface
 * supplies them as default methods.
 */
abstract class BaseActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    open override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    open override fun onActivityStarted(activity: Activity) {
    }

    open override fun onActivityResumed(activity: Activity) {
    }

    open override fun onActivityPaused(activity: Activity) {
    }

    open override fun onActivityStopped(activity: Activity) {
    }

    open override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    open override fun onActivityDestroyed(activity: Activity) {
    }
}
