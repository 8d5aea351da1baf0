/*
 * Attaches a scroll listener and an item-touch overscroll listener to a RecyclerView, then reports
 * the accumulated scroll distance through trackingHandler when scrolling changes to idle. The
 * scroll listener sums dx and dy from each onScrolled call. It reports as soon as the state turns
 * idle, unless overscroll is active. In that case the report is deferred, and the overscroll
 * listener's end callback later either runs it or clears the overscroll flag. Calling intercept
 * again on the same view first detaches the pair stored in the cache.
 */
package com.dynatrace.android.internal.api.recyclerview.interceptor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

class RecyclerViewScrollInterceptor internal constructor(
    private val trackingHandler: (View, Int, Int) -> Unit,
    private val overscrollListenerFactory: OverscrollItemTouchListenerFactory = OverscrollItemTouchListenerFactory(),
) {

    private companion object {
        const val OVERSCROLL_DELAY_MS = 300L
    }

    /**
     * Holds the listener pair last attached to each RecyclerView so a later intercept can detach
     * it; without that, repeated calls would stack listeners and report each scroll more than
     * once.
     */
    private val intercepted = InterceptionCache<RecyclerView, Pair<RecyclerView.OnScrollListener, OverscrollItemTouchListener>>()

    fun intercept(recyclerView: RecyclerView) {
        intercepted.get(recyclerView)?.let { pair ->
            recyclerView.removeOnScrollListener(pair.first)
            recyclerView.removeOnItemTouchListener(pair.second)
        }

        val scrollListener = RecyclerViewScrollListener()
        // A true argument marks overscroll active so the next idle change only sets
        // pendingTracking; false posts a check that runs OVERSCROLL_DELAY_MS later on the view's
        // handler and either sends the deferred report or clears the flag.
        val overscrollListener = overscrollListenerFactory.create(recyclerView) { isOverScrolling ->
            if (isOverScrolling) {
                scrollListener.setOverscrollState(true)
            } else {
                recyclerView.postDelayed({
                    if (scrollListener.hasPendingTracking()) {
                        scrollListener.executeTracking()
                        // resetState will be called by executeTracking
                    } else {
                        scrollListener.setOverscrollState(false)
                    }
                }, OVERSCROLL_DELAY_MS)
            }
        }

        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addOnItemTouchListener(overscrollListener)
        intercepted.set(recyclerView, scrollListener to overscrollListener)
    }

    inner class RecyclerViewScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Totals since the last report; for example, deltas of 10, 25 and -5 give dy = 30.
         */
        private var dx = 0
        private var dy = 0
        /**
         * Starts at 0, the value of SCROLL_STATE_IDLE, so an idle notification arriving before any
         * other state is not treated as a change.
         */
        private var currState = 0
        private var isOverscrollActive = false
        private var pendingTracking = false
        private var currentRecyclerView: RecyclerView? = null

        private fun resetState() {
            dx = 0
            dy = 0
            pendingTracking = false
            setOverscrollState(false)
        }

        /**
         * Does nothing until a scroll callback has stored the view; otherwise it reports the
         * totals, then clears them along with both flags.
         */
        fun executeTracking() {
            currentRecyclerView?.let {
                trackingHandler(it, dx, dy)
                resetState()
            }
        }

        fun hasPendingTracking(): Boolean = pendingTracking

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            currentRecyclerView = recyclerView
            this.dx += dx
            this.dy += dy
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            currentRecyclerView = recyclerView
            // Only real transitions count, so a repeated idle notification does not report the
            // same scroll twice.
            if (currState != newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isOverscrollActive) {
                        executeTracking()
                    } else {
                        // Left for the delayed check posted when overscroll ends.
                        pendingTracking = true
                    }
                }
            }
            currState = newState
        }

        fun setOverscrollState(overScrolling: Boolean) {
            isOverscrollActive = overScrolling
        }
    }
}
