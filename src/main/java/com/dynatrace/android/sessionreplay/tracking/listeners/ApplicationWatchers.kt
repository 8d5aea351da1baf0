/*
 * A single call starts activity lifecycle watching first and then navigation broadcast watching,
 * both on the same application.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.app.Application

class ApplicationWatchers(
    private val applicationLifecycleWatcher: ApplicationLifecycleWatcher,
    private val navigationWatcher: NavigationWatcher
) {
    fun startWatch(application: Application) {
        applicationLifecycleWatcher.startWatch(application)
        navigationWatcher.startWatch(application)
    }
}
