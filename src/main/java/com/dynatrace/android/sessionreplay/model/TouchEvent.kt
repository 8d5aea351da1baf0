/*
 * Records a touch at x, y with a duration as an Event with no screenshot and size 0, also exposing
 * an end time.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class TouchEvent(
    val duration: Long,
    x: Int,
    y: Int,
    systemTime: Long,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
) : Event(id, startTime, null, 0), Durable {

    override val type: EventType
        get() = EventType.TOUCH
    /**
     * Derived on each read, e.g. a start of 1000 ms plus a duration of 250 gives an end of 1250
     * ms.
     */
    override val endTime: Date
        get() = Date(startTime.time + duration) // Calculated dynamically
    val x = x
    val y = y
    val systemTime = systemTime
    /**
     * Starts false and, unlike the other fields, can be changed after construction.
     */
    var isRageTap = false
}
