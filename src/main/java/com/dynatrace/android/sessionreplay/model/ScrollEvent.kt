/*
 * Models a scroll as an Event that adds x and y and passes id, start time, screenshot and metadata
 * up to the base class.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class ScrollEvent(
    val x: Int,
    val y: Int,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    metadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, metadata) {
    /**
     * Fixed here, so every ScrollEvent reports SCROLL whatever arguments it was built with.
     */
    override val type: EventType = EventType.SCROLL

    override fun toString(): String {
        return "ScrollEvent(x=$x, y=$y, type=${type})"
    }
}
