/*
 * Provides trackers whose methods do nothing, so Compose interactions are accepted but never
 * reported. Every getter returns a non-null tracker, so callers need no null checks, unlike the
 * nullable results from the adapter.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import android.view.View
import android.view.Window
import androidx.compose.ui.layout.LayoutCoordinates
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class EmptyComposeTrackerFactoryImpl : ComposeTrackerFactory {
    override val compoundButtonTracker: CompoundButtonTracker
        get() = object : CompoundButtonTracker {
            override fun trackCompoundButtonChange(value: Boolean, uiComposeView: UIComposeView) {
                // Not implemented.
            }
        }

    override val inputTracker: InputTracker
        get() = object : InputTracker {
            override fun startInput(text: String, coordinates: LayoutCoordinates?) {
                // Not implemented.
            }

            override fun addKeystroke(
                text: String,
                coordinates: LayoutCoordinates,
                view: View,
                window: Window
            ) {
                // Not implemented.
            }

            override fun endInput(
                text: String,
                coordinates: LayoutCoordinates?,
                view: View,
                window: Window
            ) {
                // Not implemented.
            }
        }

    override val navigationDrawerTracker: NavigationDrawerTracker
        get() = object : NavigationDrawerTracker {
            override fun trackNavigationDrawerOpened(uiComposeView: UIComposeView) {
                // Not implemented.
            }

            override fun trackNavigationDrawerClosed(uiComposeView: UIComposeView) {
                // Not implemented.
            }
        }

    override val scrollTracker: ScrollTracker
        get() = object : ScrollTracker {
            override fun trackScroll(uiComposeView: UIComposeView) {
                // Not implemented.
            }
        }

    override val tableReloadTracker: TableReloadTracker
        get() = object : TableReloadTracker {
            override fun trackTableReload(uiComposeView: UIComposeView) {
                // Not implemented.
            }
        }
}
