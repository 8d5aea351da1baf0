package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.view.View

/**
 * @hide
 */
object DebugBitmapHelper {

    /**
     * Kept so callers compile; it does nothing.
     */
    internal fun saveBitmap(view: View, bitmap: Bitmap?) {
        // No-op in this build.
    }

}
