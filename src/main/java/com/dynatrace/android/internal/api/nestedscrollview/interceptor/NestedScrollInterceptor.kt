/*
 * Wraps a NestedScrollView listener in an inner listener that sums scroll deltas, hands them to
 * the tracking handler from a debounced block, and forwards each raw event to the wrapped
 * listener.
 */
package com.dynatrace.android.internal.api.nestedscrollview.interceptor

import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.core.widget.NestedScrollView.OnScrollChangeListener

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.utils.Debouncer

/**
 * NestedScrollInterceptor replaces the [OnScrollChangeListener] of a NestedScrollView
 * with a custom one which records the scroll events.
 *
 * The implementation wraps the original scroll change listener.
 */
internal class NestedScrollInterceptor(private val trackingHandler: (View, Int, Int) -> Unit) {
    companion object {
        private const val DELAY_MS = 100L
    }

    /**
     * Checking for the wrapper type first keeps repeated wrapping from nesting wrappers and
     * counting the same scroll twice.
     */
    fun intercept(listener: OnScrollChangeListener?): OnScrollChangeListener {
        return when (listener) {
            is NestedScrollViewScrollListener -> listener
            else -> {
                DTLogger.tracking("Intercepting NestedScrollView scroll with listener: $listener")
                NestedScrollViewScrollListener(listener)
            }
        }
    }

    inner class NestedScrollViewScrollListener(private val originalListener: OnScrollChangeListener?) :
        OnScrollChangeListener {

        /**
         * Each wrapper has its own debouncer and running sums, so separate scroll views never mix
         * their deltas.
         */
        private val debouncer = Debouncer()
        private var dx = 0
        private var dy = 0

        override fun onScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // The sums reset only inside the debounced block, so they keep adding up until it
            // runs; for example, moves from y 0 to 40 and then 40 to 100 report dy = 100.
            dx += scrollX - oldScrollX
            dy += scrollY - oldScrollY
            debouncer.debounce(DELAY_MS) {
                trackingHandler(v, dx, dy)
                dx = 0
                dy = 0
            }
            // The wrapped listener is called on every event, without debouncing.
            originalListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }
}
