/*
 * Records the screen orientation, height and width as an event of type RESOLUTION. The orientation
 * stays a raw Int and is not checked against any range here.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class ResolutionEvent(
    val orientation: Int,
    val height: Int,
    val width: Int,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.RESOLUTION
}
