// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): navigations between screens, and the screen a view
// context names. A navigation is opened, then closed, and then gives its attributes as JSON.
package com.dynatrace.agent.view

import org.json.JSONObject

class NavigationEvent(
    val previousScreen: String?,
    val screen: String?,
    val startTime: Long,
) {
    var endTime: Long? = null
        private set

    fun close(): NavigationEvent = apply { if (endTime == null) endTime = System.currentTimeMillis() }

    fun toJson(): JSONObject = JSONObject().apply {
        put("characteristics.has_navigation", true)
        previousScreen?.let { put("navigation.previous_screen", it) }
        screen?.let { put("navigation.screen", it) }
        put("start_time", startTime)
        endTime?.let { put("duration", it - startTime) }
    }
}

class NavigationTracker {
    /** Opens a navigation from one screen to another; isManual tells one the app reported from one the agent saw. */
    fun startNavigation(previousScreen: String?, screen: String?, isManual: Boolean): NavigationEvent =
        NavigationEvent(previousScreen, screen, System.currentTimeMillis())
}

/** The view (screen) the following events belong to: its instance id, its name and the name the agent detected. */
data class ViewContext(val id: String, val name: String?, val detectedName: String?)

interface ViewContextManagerApi {
    fun storeContext(screenName: String)

    fun clearContext()
}
