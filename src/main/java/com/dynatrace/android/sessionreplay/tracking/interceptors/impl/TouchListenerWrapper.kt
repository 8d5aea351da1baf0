package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.MotionEvent
import android.view.View

/**
 * A wrapper for OnTouchListener that combines the original listener with an overscroll detection listener.
 *
 * As we intercept the existing OnTouchListener, we need to ensure that we preserve the existing behavior for the user.
 * Additionally we add our onTouch listener to the mix to ensure we can track overscroll effectively.
 */
internal class TouchListenerWrapper(
    private val listener: View.OnTouchListener,
    private val wrappedListener: View.OnTouchListener?
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Both listeners always run, even when the first one handles the event, and the event is
        // handled if either says so.
        val handledInternal = listener.onTouch(v, event)
        val handledWrapped = wrappedListener?.onTouch(v, event) ?: false

        return handledInternal || handledWrapped
    }
}
