/*
 * Thin wrapper that exposes selected MotionEvent fields and per-pointer accessors. Every call
 * reads the wrapped event directly.
 */
package com.dynatrace.android.sessionreplay.tracking.model

import android.view.MotionEvent

class UIMotionEvent(val event: MotionEvent) {

    val actionIndex: Int
        get() = event.actionIndex
    val actionMasked: Int
        get() = event.actionMasked
    val eventTime: Long
        get() = event.eventTime
    /**
     * Reads history position 0, which is the oldest batched sample for that pointer. It is valid
     * only when historySize is above zero.
     */
    inline fun getHistoricalX(pointerIndex: Int): Float = event.getHistoricalX(pointerIndex, 0)
    inline fun getHistoricalY(pointerIndex: Int): Float = event.getHistoricalY(pointerIndex, 0)
    val historySize: Int
        get() = event.historySize
    val pointerCount: Int
        get() = event.pointerCount
    inline fun getPointerId(pointerIndex: Int): Int = event.getPointerId(pointerIndex)
    inline fun getX(pointerIndex: Int): Float = event.getX(pointerIndex)
    inline fun getY(pointerIndex: Int): Float = event.getY(pointerIndex)
}
