/*
 * A UIContainer whose metadata is read from its view each time it is accessed.
 */
package com.dynatrace.android.sessionreplay.tracking.model

import android.view.View
import android.view.Window
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea

class UIView(
    view: View? = null,
    window: Window? = null,
    override val maskedAreas: List<MaskedArea> = emptyList(),
) : UIContainer(view, window) {

    /**
     * This is null once the weakly held view has been collected or cleared.
     */
    override val metadata: ViewMetadata?
        get() = view?.getMetadata()
}
