/*
 * Builds an overscroll-detecting touch listener with the default threshold; because it is open,
 * callers can substitute another listener.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View

open class OverscrollTouchListenerFactory {
    open fun create(
        view: View,
        onOverscrollStateChanged: (Boolean) -> Unit
    ): View.OnTouchListener {
        return OverscrollTouchListener(
            view = view,
            onOverscrollStateChanged = onOverscrollStateChanged
        )
    }
}
