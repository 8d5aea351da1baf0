package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.ranges.coerceAtLeast

/**
 * A touch listener that detects overscroll (bounces beyond edges) at the View level.
 * It detects overscroll based on pull ratio thresholds relative to view height/width and notifies the listener.
 */
internal class OverscrollTouchListener(
    private val view: View,
    private val threshold: Float = DEFAULT_OVERSCROLL_THRESHOLD,
    private val onOverscrollStateChanged: (isOverscrolling: Boolean) -> Unit
) : View.OnTouchListener {

    companion object {
        private const val DEFAULT_OVERSCROLL_THRESHOLD = 0.01f
    }

    // State variables
    private var lastTouchY = 0f
    private var lastTouchX = 0f
    private var overscrollDistanceY = 0f
    private var overscrollDistanceX = 0f
    private var isCurrentlyOverScrolling = false
    private var isTracking = false


    /**
     * Process touch motion to detect overscroll based on how far beyond the edges the user has pulled.
     *
     * We consider overscroll when the accumulated pull distance exceeds a relative ratio of the view size.
     */
    private fun detectOverscroll(deltaX: Float, deltaY: Float) {
        // Compute accumulated overscroll in each axis
        // Overscroll is recorded when a finger keeps moving past the boundary.

        // Vertical overscroll: only when at top moving down or at bottom moving up
        if (deltaY > 0 && !view.canScrollVertically(-1)) {
            // Finger moving down while the content cannot scroll further up counts as a pull past
            // the top edge.
            overscrollDistanceY += deltaY
        } else if (deltaY < 0 && !view.canScrollVertically(1)) {
            overscrollDistanceY += abs(deltaY)
        } else {
            // Any move that is not a pull past an edge resets the accumulated distance, so only
            // continuous pulls count.
            overscrollDistanceY = 0f
        }

        // Horizontal overscroll: only when at left moving right or at right moving left
        if (deltaX > 0 && !view.canScrollHorizontally(-1)) {
            overscrollDistanceX += deltaX
        } else if (deltaX < 0 && !view.canScrollHorizontally(1)) {
            overscrollDistanceX += abs(deltaX)
        } else {
            overscrollDistanceX = 0f
        }

        // Height and width are clamped to at least 1 to avoid division by zero before layout. With
        // the default threshold 0.01, a view 1000 px tall reports overscroll after more than 10 px
        // of accumulated pull.
        val isOverscrolling = run {
            val h = view.height.coerceAtLeast(1).toFloat()
            val w = view.width.coerceAtLeast(1).toFloat()
            val isVerticalOverscroll = (overscrollDistanceY / h) > threshold
            val isHorizontalOverscroll = (overscrollDistanceX / w) > threshold
            isVerticalOverscroll || isHorizontalOverscroll
        }

        // Notify if overscrolling state changed
        if (isOverscrolling != isCurrentlyOverScrolling) {
            setOverscrollState(isOverscrolling)
        }
    }

    private fun setOverscrollState(isOverscrolling: Boolean) {
        isCurrentlyOverScrolling = isOverscrolling
        onOverscrollStateChanged(isOverscrolling)
    }

    /**
     * Raw screen coordinates are used, so deltas do not shift as the view's content moves under
     * the finger.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                isTracking = true
                overscrollDistanceX = 0f
                overscrollDistanceY = 0f
            }

            // Without an earlier ACTION_DOWN, the first move only sets the baseline and computes
            // no delta.
            MotionEvent.ACTION_MOVE -> {
                if (isTracking) {
                    val deltaX = event.rawX - lastTouchX
                    val deltaY = event.rawY - lastTouchY
                    detectOverscroll(deltaX, deltaY)
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY
                } else {
                    // Safety: (re)initialize if we somehow missed ACTION_DOWN
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY
                    isTracking = true
                    overscrollDistanceX = 0f
                    overscrollDistanceY = 0f
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTracking = false
                // An ongoing overscroll is ended when the gesture ends, so callers always get a
                // matching false.
                if (isCurrentlyOverScrolling) {
                    setOverscrollState(false)
                }
                overscrollDistanceX = 0f
                overscrollDistanceY = 0f
            }
        }
        // Returns false so the event is never consumed and normal scrolling keeps working.
        return false
    }
}
