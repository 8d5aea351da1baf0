/*
 * Wraps an AbsListView's scroll and touch listeners so a tracking callback fires when scrolling
 * comes to rest, but not while the user is pulling past an edge. interceptScroll installs a
 * delegate scroll listener that forwards to the original one, plus a touch listener that chains an
 * overscroll detector with the listener stored for the view in TouchListenerRegistry. The
 * detector's callbacks set a flag on the delegate. When the pull ends, a delayed post clears the
 * flag and runs any tracking the delegate deferred.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.widget.AbsListView
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.interceptors.AbsListViewScrollInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

class ListViewScrollInterceptor(
    private val trackingHandler: (view: View, x: Int, y: Int) -> Unit,
    private val overscrollTouchListenerFactory: OverscrollTouchListenerFactory = OverscrollTouchListenerFactory()
) : AbsListViewScrollInterceptor {

    companion object {
        private const val OVERSCROLL_DELAY_MS = 300L
    }

    override fun interceptListView(
        view: AbsListView?,
        originalListener: AbsListView.OnScrollListener?,
        force: Boolean
    ) {
        DTLogger.tracking("Intercepting list view: $view with original listener: $originalListener")
        // A view is intercepted when a non-null original listener is given, when force is set, or
        // when the cache has no entry for it; a repeat call for a cached view with a null listener
        // and force false is skipped.
        view?.takeIf {
            originalListener != null || force || !intercepted.containsKey(it)
        }?.also { interceptScroll(originalListener, it, it) }
    }

    /**
     * Maps each intercepted list view to the original scroll listener it was given; only the
     * presence of a key is checked.
     */
    private val intercepted = InterceptionCache<AbsListView, AbsListView.OnScrollListener?>()

    inner class AbsListViewScrollListenerDelegate(
        private val originalListener: AbsListView.OnScrollListener? = null
    ) : AbsListView.OnScrollListener {
        // While true, reaching idle marks tracking as pending instead of firing it.
        private var isOverscrollActive = false
        // Set only in onScrollStateChanged, so executeTracking does nothing before the first state
        // change.
        private var currentView: AbsListView? = null
        // Starts at 0, which equals SCROLL_STATE_IDLE, so an idle report with no earlier movement
        // does not track.
        private var currState: Int = 0
        private var pendingTracking = false

        fun setOverscrollState(overScrolling: Boolean) {
            isOverscrollActive = overScrolling
        }

        // Reports the position as 0,0 rather than the list offset; the pending flag is cleared
        // only when a view is known.
        fun executeTracking() {
            currentView?.let {
                trackingHandler(it, 0, 0)
                pendingTracking = false
            }
        }

        fun hasPendingTracking() = pendingTracking

        override fun onScroll(
            view: AbsListView,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int
        ) {
            originalListener?.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
        }

        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            currentView = view
            // For example, states 1 then 2 then 0 track once, at the final 0; a repeated 0 does
            // not track again.
            if (currState != scrollState && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (!isOverscrollActive) {
                    executeTracking()
                } else {
                    // Delay tracking until overscroll is complete
                    pendingTracking = true
                }
            }
            currState = scrollState
            originalListener?.onScrollStateChanged(view, scrollState)
        }
    }

    private fun interceptScroll(
        originalListener: AbsListView.OnScrollListener?,
        listView: AbsListView,
        view: AbsListView
    ) {
        val delegate = AbsListViewScrollListenerDelegate(originalListener)

        // With the default factory, the callback gets true once the pull passes the threshold and
        // false when it drops back or the touch ends.
        val listener = overscrollTouchListenerFactory.create(listView) { isOverscrolling ->
            if (isOverscrolling) {
                delegate.setOverscrollState(true)
            } else {
                // Overscroll complete, fire any pending tracking
                view.postDelayed({
                    // The overscroll flag is cleared at the end, and any pending tracking call runs.
                    if (delegate.hasPendingTracking()) {
                        delegate.setOverscrollState(false)
                        delegate.executeTracking()
                    } else {
                        delegate.setOverscrollState(false)
                    }
                }, OVERSCROLL_DELAY_MS)
            }
        }

        listView.setOnScrollListener(delegate)

        // The touch listener already stored for this view, if any, still gets every event, after
        // the overscroll detector.
        val actualListener = TouchListenerWrapper(
            listener,
            TouchListenerRegistry.get(listView)
        )

        listView.setOnTouchListener(actualListener)

        // Recording the view makes later non-forced calls with a null listener skip it.
        intercepted[listView] = originalListener
    }
}
