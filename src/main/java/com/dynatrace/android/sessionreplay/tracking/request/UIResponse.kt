/*
 * Holds a UI capture result: optional view metadata and bitmap, plus an optional error.
 */
package com.dynatrace.android.sessionreplay.tracking.request

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata

data class UIResponse(
    val viewMetadata: ViewMetadata? = null,
    val bitmap: Bitmap? = null,
    val error: Error? = null,
) {
    /**
     * Each constant carries a readable message naming which requested piece could not be produced.
     */
    enum class Error(val errorMsg: String) {
        NO_VIEW_METADATA("There is no current view metadata and it was requested"),
        NO_BITMAP("Cannot get screenshot and it was requested")
    }
}
