/*
 * Exposes one optional tracker for each Compose interaction kind: compound buttons, text input,
 * navigation drawers, scrolling and table reloads.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

internal interface ComposeTrackerFactory {
    val compoundButtonTracker: CompoundButtonTracker?
    val inputTracker: InputTracker?
    val navigationDrawerTracker: NavigationDrawerTracker?
    val scrollTracker: ScrollTracker?
    val tableReloadTracker: TableReloadTracker?
}
