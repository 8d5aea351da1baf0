/*
 * Entry point taking a UI container and an optional bitmap; calling it has no effect.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap

import com.dynatrace.android.sessionreplay.tracking.model.UIContainer

internal object DebugOverlay {

    fun showDebugOverlay(
        uiContainer: UIContainer,
        bitmap: Bitmap?,
    ) {
        // No-op in this build.
    }
}
