/*
 * Contract for reporting that a Compose toggle control changed to on or off.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal interface CompoundButtonTracker {
    fun trackCompoundButtonChange(value: Boolean, uiComposeView: UIComposeView)
}
