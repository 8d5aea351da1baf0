// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): hears the app go to the foreground and the background.
package com.dynatrace.android.lifecycle.appstate

interface ApplicationStateListener {
    fun onForeground()

    fun onBackground()
}
