/*
 * A UIContainer whose metadata is fixed when it is built, rather than read from its view.
 */
package com.dynatrace.android.sessionreplay.tracking.model

import android.view.View
import android.view.Window
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea

class UIComposeView(
    private val viewMetadata: ViewMetadata,
    view: View? = null,
    window: Window? = null,
    override val maskedAreas: List<MaskedArea> = emptyList(),
) : UIContainer(view, window) {
    /**
     * This stays the constructor value even after the weakly held view is collected.
     */
    override val metadata: ViewMetadata
        get() = viewMetadata
}
