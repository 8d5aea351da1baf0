/*
 * Lists every kind of tracker that session-replay code can ask for. Each is nullable, so an
 * implementation can expose no trackers at all.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

internal interface TrackerFactory {
    /**
     * Nullable here so the adapter can return null while no observer is set. TrackerFactoryImpl
     * narrows each tracker to non-null.
     */
    val customTracker: CustomEventTracker?
    val genericTracker: GenericEventTracker?
    val compoundButtonTracker: CompoundButtonTracker?
    val inputTracker: InputTracker?
    val dialogTracker: DialogTracker?
    val displayViewTracker: DisplayViewTracker?
    val fragmentTracker: FragmentTracker?
    val keyboardTracker: KeyboardTracker?
    val lifecycleTracker: LifecycleTracker?
    val navigationDrawerTracker: NavigationDrawerTracker?
    val navigationTracker: NavigationTracker?
    val resolutionTracker: ResolutionTracker?
    val scrollTracker: ScrollTracker?
    val tableReloadTracker: TableReloadTracker?
    val webviewTracker: WebviewTracker?
    val windowActionTracker: WindowActionTracker?
}
