/*
 * Turns raw motion and key events from a window into touch, gesture and back-navigation reports
 * for a TrackingObserver. trackTouch dispatches on the masked action. A down starts a Pointer,
 * keyed by pointer id, with one checkpoint. A move appends a checkpoint once that pointer has
 * travelled far enough. An up adds a final checkpoint and reports the pointer. The pointer map is
 * the state shared across calls, so a pointer is reported only if its down arrived before its
 * moves and up. Key events go through trackKey, which does not touch that map.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.view.KeyEvent
import android.view.MotionEvent
import com.dynatrace.android.sessionreplay.tracking.model.CheckpointMetadata
import com.dynatrace.android.sessionreplay.tracking.model.GestureMetadata
import com.dynatrace.android.sessionreplay.tracking.model.TouchMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIKeyEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIMotionEvent
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import java.util.Date
import kotlin.math.pow
import kotlin.math.sqrt

class WindowActionTracker(private val trackingObserver: TrackingObserver) {

    companion object {
        /**
         * Distance, in the event's coordinate units, that a pointer must move from its last stored
         * checkpoint before a new move checkpoint is recorded.
         */
        const val MINIMUM_DISTANCE = 50
    }

    /**
     * Path of one pointer from down to up, as a time-ordered list of checkpoints; the list is
     * never empty because the constructor adds the first one.
     */
    inner class Pointer(firstCheckpoint: CheckpointMetadata) {
        private val minimumDistanceThreshold = MINIMUM_DISTANCE
        internal var checkpoints = mutableListOf<CheckpointMetadata>()

        init {
            checkpoints.add(firstCheckpoint)
        }

        private fun calculateDistance(
            previousCheckpoint: CheckpointMetadata,
            posX: Float,
            posY: Float,
        ): Double {
            // Euclidean distance between the last checkpoint's integer coordinates and the float
            // position, e.g. from (0,0) to (30,40) gives 50.
            return sqrt(
                (previousCheckpoint.x - posX).toDouble().pow(2.0) + (previousCheckpoint.y - posY).toDouble().pow(2.0)
            )
        }

        private fun shouldTrackCurrentCheckpoint(posX: Float, posY: Float): Boolean {
            val distance = calculateDistance(checkpoints.last(), posX, posY)
            // The threshold is inclusive: a move exactly 50 units away is recorded, while (30,39)
            // from (0,0), about 49.2, is dropped.
            return distance >= minimumDistanceThreshold
        }

        /**
         * Milliseconds between the first and last checkpoint; 0 while only the down checkpoint
         * exists.
         */
        internal val duration: Long
            get() = checkpoints.last().time - checkpoints.first().time

        internal fun processMoveEvent(event: UIMotionEvent, pointerIdx: Int) {
            val posX = event.getX(pointerIdx)
            val posY = event.getY(pointerIdx)

            // Distance is measured from the last stored checkpoint, not the previous raw event, so
            // several small steps add up until together they pass the threshold.
            if (!shouldTrackCurrentCheckpoint(posX, posY)) return

            // Coordinates are truncated to Int and the timestamp comes from the wall clock, not
            // from the event time.
            val checkpoint = CheckpointMetadata(
                Date().time,
                posX.toInt(),
                posY.toInt(),
            )
            checkpoints.add(checkpoint)
        }
    }

    /**
     * Active pointers keyed by pointer id rather than index, since a pointer's index within a
     * MotionEvent can shift as other pointers go down and up.
     */
    private val pointers = mutableMapOf<Int, Pointer>()

    private fun actionDown(event: UIMotionEvent, pointerIndex: Int, eventPointerId: Int) {
        val checkpoint = CheckpointMetadata(
            Date().time,
            event.getX(pointerIndex).toInt(),
            event.getY(pointerIndex).toInt(),
        )
        // A repeated down for the same id replaces the earlier Pointer and discards its
        // checkpoints.
        pointers[eventPointerId] = Pointer(checkpoint)
    }

    private fun actionMove(event: UIMotionEvent) {
        for (eventPointerIndex in 0 until event.pointerCount) {
            // historySize is the same for every index, so an event with no history skips all
            // pointers.
            if (event.historySize <= 0) continue

            // A pointer counts as moved only if its X or Y, truncated to Int, differs from the
            // historical sample at the same index; sub-pixel changes are ignored.
            val isTouched =
                event.getX(eventPointerIndex).toInt() != event.getHistoricalX(eventPointerIndex).toInt() ||
                        event.getY(eventPointerIndex).toInt() != event.getHistoricalY(eventPointerIndex).toInt()

            if (!isTouched) continue

            // Moves for ids with no Pointer, such as those whose down was never seen, are ignored.
            val pointer = pointers[event.getPointerId(eventPointerIndex)]
            pointer?.processMoveEvent(event, eventPointerIndex)
        }
    }

    private fun actionUp(event: UIMotionEvent, pointerIndex: Int, eventPointerId: Int) {
        // An up for an unknown id reports nothing.
        val pointer = pointers[eventPointerId] ?: return

        val checkpoint = CheckpointMetadata(
            Date().time,
            event.getX(pointerIndex).toInt(),
            event.getY(pointerIndex).toInt(),
        )
        pointer.checkpoints.add(checkpoint)

        // Exactly two checkpoints means down and up with no move past the threshold in between, so
        // it is reported as a touch; three or more are reported as a gesture with the full path.
        if (pointer.checkpoints.size == 2) {
            // The start is derived by subtracting the duration from the current time, e.g. a
            // duration of 120 ms gives a start 120 ms before now.
            val startDate = Date(Date().time - pointer.duration)
            trackingObserver.onTouch(
                startDate,
                event.eventTime,
                TouchMetadata(
                    pointer.duration,
                    event.getX(pointerIndex).toInt(),
                    event.getY(pointerIndex).toInt()
                )
            )
            return
        }

        // The gesture's start is the first checkpoint's own timestamp.
        trackingObserver.onGesture(
            Date(pointer.checkpoints.first().time),
            GestureMetadata(pointer.checkpoints)
        )
    }

    internal fun trackKey(event: UIKeyEvent) {
        // Only the release of the back key is reported, so one press yields a single back
        // navigation instead of one for the down and one for the up.
        if (Pair(event.keyCode, event.action) == Pair(KeyEvent.KEYCODE_BACK, KeyEvent.ACTION_UP)) {
            trackingObserver.onBackNavigation(Date())
        }
    }

    internal fun trackTouch(event: UIMotionEvent) {
        // actionIndex and its pointer id identify the pointer that went down or up; moves ignore
        // them because actionMove walks every pointer.
        val actionIndex: Int = event.actionIndex
        val actionId: Int = event.getPointerId(actionIndex)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN ->
                actionDown(event, actionIndex, actionId)

            MotionEvent.ACTION_UP -> {
                actionUp(event, actionIndex, actionId)
                // ACTION_UP ends the whole event stream, so after the last pointer is reported
                // every remaining pointer is dropped.
                pointers.clear()
            }

            MotionEvent.ACTION_MOVE ->
                actionMove(event)

            MotionEvent.ACTION_POINTER_UP ->  {
                actionUp(event, actionIndex, actionId)
                // Only the lifted pointer is removed; the other pointers keep their paths.
                pointers.remove(actionId)
            }
        }
    }
}
