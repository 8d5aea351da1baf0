/*
 * Base for containers that hold their view and window only through weak references, so the
 * container does not keep them from being garbage collected. Subclasses supply the metadata and
 * masked areas. The public containerView and containerWindow read through the internal properties.
 */
package com.dynatrace.android.sessionreplay.tracking.model

import android.view.View
import android.view.Window
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import java.lang.ref.WeakReference

abstract class UIContainer(
    view: View?,
    window: Window?,
) {
    private var _view: WeakReference<View?>? = WeakReference(view)
    val containerView: View?
        get() = view
    internal var view: View?
        get() = _view?.get()
        set(value) {
            // Assigning null drops the reference altogether, and the getter then returns null.
            _view = value?.let { WeakReference<View?>(it) }
        }

    private var _window: WeakReference<Window?>? = WeakReference(window)
    val containerWindow: Window?
        get() = this.window
    internal var window: Window?
        get() = _window?.get()
        set(value) {
            _window = value?.let { WeakReference<Window?>(it) }
        }

    abstract val metadata: ViewMetadata?
    abstract val maskedAreas: List<MaskedArea>
}
