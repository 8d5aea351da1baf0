package com.dynatrace.android.sessionreplay.tracking.observer

import java.util.Date

/**
 * Receives system navigation actions: back, home and recents. Only the time is passed, with no
 * view metadata or screenshot.
 */
interface NavigationObserver {
    // User has performed a back navigation (e.g. System back button, Up/Back buttons in app bar)
    fun onBackNavigation(time: Date)

    // User has navigated to the home screen
    fun onHomeNavigation(time: Date)

    // User has navigated to the recents screen
    fun onRecentsNavigation(time: Date)
}
