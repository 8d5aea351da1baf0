package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.graphics.Point
import android.view.View
import android.view.ViewTreeObserver
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.Debouncer
import java.util.WeakHashMap

/**
 * Watches scrolls of intercepted views and reports accumulated deltas, debounced normally and
 * deferred while an overscroll gesture is active.
 */
internal class ViewScrollInterceptor(
    private val scrollListener: (View, Int, Int) -> Unit,
    private val overscrollTouchListenerFactory: OverscrollTouchListenerFactory = OverscrollTouchListenerFactory()
) : ViewInterceptor<View> {

    companion object {
        private const val DELAY_MS = 100L
        private const val OVERSCROLL_DELAY_MS = 300L
    }

    /**
     * Per-view accumulator; lastPosition is mutated in place so deltas are measured from the
     * previous callback.
     */
    class ScrollState(
        val lastPosition: Point,
        val listener: (View, Int, Int) -> Unit
    ) {
        var dx = 0
        var dy = 0

        var isOverscrollActive: Boolean = false
        var pendingTracking: Boolean = false

        /**
         * Reports only a non-zero net delta, e.g. +30 then -30 sums to zero and nothing is sent,
         * but the pending flag is cleared either way.
         */
        fun executeTracking(view: View) {
            if (dx != 0 || dy != 0) {
                listener(view, dx, dy)
                dx = 0
                dy = 0
            }
            pendingTracking = false
        }

        fun hasPendingTracking(): Boolean = pendingTracking
    }

    /**
     * Weak keys let views be collected without explicit removal; a second intercept replaces the
     * state and resets accumulated deltas.
     */
    private val interceptedViews = WeakHashMap<View, ScrollState>()
    private val observerOnScrollChangedListener = ScrollChangeListener()

    override fun interceptView(view: View) {
        // The listener is shared across views, so removing before adding keeps one registration
        // per observer instead of duplicates.
        if (!interceptedViews.containsKey(view)) {
            with(view.viewTreeObserver) {
                removeOnScrollChangedListener(observerOnScrollChangedListener)
                addOnScrollChangedListener(observerOnScrollChangedListener)
            }
        }
        val overscrollTouchListener = overscrollTouchListenerFactory.create(view) { isOverscroll ->
            //This gets called on every ACTION_MOVE/UP; need to track this state to avoid tracking scroll events coming from normal scroll
            val scrollState = interceptedViews[view]
            // Any overscroll report during the gesture suppresses debounced tracking until the
            // delayed check below runs.
            if (isOverscroll) {
                scrollState?.isOverscrollActive = true // immediately set to true
            } else {
                // Waits for trailing scroll callbacks; if some arrived during overscroll they are
                // flushed, and the overscroll flag is cleared either way.
                view.postDelayed({
                    //Overscroll is active, need to track another event
                    if (scrollState?.hasPendingTracking() == true) {
                        scrollState.executeTracking(view)
                        scrollState.isOverscrollActive = false
                    } else {
                        scrollState?.isOverscrollActive = false //end of overscroll, get ready for next
                    }
                }, OVERSCROLL_DELAY_MS) //trigger delayed tracking here
            }
        }
        // Wraps the touch listener found in the registry so it still receives events alongside the
        // overscroll detector.
        view.setOnTouchListener(TouchListenerWrapper(overscrollTouchListener, TouchListenerRegistry.get(view)))


        // Starting from the current scroll offset avoids reporting the view's existing position as
        // a scroll delta.
        interceptedViews[view] = ScrollState(Point(view.scrollX, view.scrollY), scrollListener)
    }

    inner class ScrollChangeListener : ViewTreeObserver.OnScrollChangedListener {

        /**
         * One debouncer serves all views, so a scroll on one view can delay tracking queued for
         * another.
         */
        private val debouncer = Debouncer()
        private fun onScroll(view: View, holder: ScrollState) {
            val x = view.scrollX
            val y = view.scrollY

            // One scroll callback fires for the whole tree, so views whose offsets did not change
            // are skipped.
            if (!(x == holder.lastPosition.x && y == holder.lastPosition.y)) {
                holder.dx += x - holder.lastPosition.x
                holder.dy += y - holder.lastPosition.y

                holder.lastPosition.x = x
                holder.lastPosition.y = y

                if (holder.isOverscrollActive) {
                    holder.pendingTracking = true
                } else {

                    // The view can scroll very fast for multiple frames, debouncing will limit the
                    // tracking to a "reasonable" rate
                    debouncer.debounce(DELAY_MS) {
                        holder.executeTracking(view)
                    }
                }
            }
        }

        override fun onScrollChanged() {
            // Every intercepted view is checked, since the callback does not say which view
            // scrolled.
            interceptedViews.forEach { (view, holder) ->
                // this is called very often, we want to avoid blocking
                holder?.let {
                    onScroll(view, it)
                }
            }
        }
    }

}
