package com.dynatrace.android.internal.api.recyclerview.interceptor

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * ItemTouchListener that detects when the user is overscrolling a RecyclerView in any direction.
 *
 * It doesn't intercept the events, as it's observing only to confirm if the user is overscrolling or not.
 *
 * Overscroll occurs if a RecyclerView is being touched beyond its boundaries.
 *
 * @param view The [RecyclerView] which will be observed for overscroll
 * @param onOverscrollStateChanged Callback which will report whether the [RecyclerView] is currently being overscrolled or not
 */
internal class OverscrollItemTouchListener(
    private val view: RecyclerView,
    private val onOverscrollStateChanged: (Boolean) -> Unit,
) : RecyclerView.OnItemTouchListener {

    private companion object {
        /**
         * Overscroll is reported once the accumulated distance exceeds 1% of the view's height or
         * width. For example, more than 10 px on a 1000 px tall list.
         */
        const val OVERSCROLL_THRESHOLD = 0.01f
    }

    // Last touch position
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    // Overscroll distance in pixels
    private var overscrollDistanceX = 0f
    private var overscrollDistanceY = 0f

    // State
    private var isCurrentlyOverScrolling = false
    private var isTracking = false

    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent,
    ): Boolean {
        handleTouchEvent(e)
        // Always false, so the listener only watches touches and never takes them from the
        // RecyclerView or its children.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private fun handleTouchEvent(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.rawX
                lastTouchY = ev.rawY
                isTracking = true
                overscrollDistanceX = 0f
                overscrollDistanceY = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                // When no DOWN was seen, this first MOVE only sets the baseline, which avoids a
                // bogus delta measured from a stale position.
                if (!isTracking) {
                    lastTouchX = ev.rawX
                    lastTouchY = ev.rawY
                    isTracking = true
                    overscrollDistanceX = 0f
                    overscrollDistanceY = 0f
                    return
                }

                // Raw screen coordinates are used, so the deltas are not affected by the view
                // moving under the finger.
                val dx = ev.rawX - lastTouchX
                val dy = ev.rawY - lastTouchY

                detectOverscroll(dx, dy)

                lastTouchX = ev.rawX
                lastTouchY = ev.rawY
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                isTracking = false
                // The callback fires on release only if overscroll was reported, so listeners get
                // matching true and false calls.
                if (isCurrentlyOverScrolling) {
                    setOverscrollState(false)
                }
                overscrollDistanceX = 0f
                overscrollDistanceY = 0f
            }
        }
    }

    private fun detectOverscroll(
        dx: Float,
        dy: Float,
    ) {
        // Check for vertical overscroll
        when {
            // A finger moving down while the list cannot scroll up means the user is pulling past
            // the top edge.
            dy > 0 && !view.canScrollVertically(-1) -> {
                overscrollDistanceY += dy
            }

            dy < 0 && !view.canScrollVertically(1) -> {
                // The distance is stored as a positive amount whichever edge is being
                // overscrolled.
                overscrollDistanceY += kotlin.math.abs(dy)
            }

            else -> {
                // Any move that is not pushing past an edge resets the accumulated distance, so
                // overscroll must be continuous.
                overscrollDistanceY = 0f
            }
        }

        // Check for horizontal overscroll
        when {
            dx > 0 && !view.canScrollHorizontally(-1) -> {
                overscrollDistanceX += dx
            }

            dx < 0 && !view.canScrollHorizontally(1) -> {
                overscrollDistanceX += kotlin.math.abs(dx)
            }

            else -> {
                overscrollDistanceX = 0f
            }
        }

        // Calculate normalized overscroll distances
        val height = view.height.coerceAtLeast(1)
        val width = view.width.coerceAtLeast(1)

        val normalizedDistanceY = overscrollDistanceY / height
        val normalizedDistanceX = overscrollDistanceX / width

        val shouldOverScroll = normalizedDistanceY > OVERSCROLL_THRESHOLD || normalizedDistanceX > OVERSCROLL_THRESHOLD

        // The callback fires only on changes, not on every move.
        if (shouldOverScroll != isCurrentlyOverScrolling) {
            setOverscrollState(shouldOverScroll)
        }
    }

    private fun setOverscrollState(overScrolling: Boolean) {
        isCurrentlyOverScrolling = overScrolling
        onOverscrollStateChanged(overScrolling)
    }
}
