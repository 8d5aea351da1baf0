/*
 * Requests a screenshot and view metadata by default, with no specific view.
 */
package com.dynatrace.android.sessionreplay.tracking.request

import android.view.View

data class UIRequest(
    val withFullScreenshot: Boolean = true,
    val withViewMetadata: Boolean = true,
    val withView: View? = null,
)
