// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): follows the app's activities; the app is in the
// foreground while one of them is started, and goes to the background when the last one stops.
package com.dynatrace.android.lifecycle.appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dynatrace.android.lifecycle.callback.ActivityComponentIdentifier
import java.util.concurrent.CopyOnWriteArrayList

class ApplicationStateTracker(
    private val activityComponentIdentifier: ActivityComponentIdentifier
) : Application.ActivityLifecycleCallbacks {
    private val listeners = CopyOnWriteArrayList<ApplicationStateListener>()
    private val started = mutableSetOf<String>()

    fun registerAppStateListener(listener: ApplicationStateListener) {
        listeners.addIfAbsent(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        val first = started.isEmpty()
        if (started.add(activityComponentIdentifier.identify(activity)) && first) listeners.forEach { it.onForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started.remove(activityComponentIdentifier.identify(activity)) && started.isEmpty()) {
            listeners.forEach { it.onBackground() }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
