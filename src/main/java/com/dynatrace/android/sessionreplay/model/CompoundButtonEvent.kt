/*
 * Event that records a compound button state change; the id defaults to a random UUID, the start
 * time to now and the screenshot size to zero, and the type is always COMPOUND_BUTTON.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class CompoundButtonEvent(
    val action: CompoundButtonAction,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    eventMetadata: UIMetadata? = null,
) : Event(
    id = id,
    startTime = startTime,
    screenshotId = screenshotId,
    screenshotSize = screenshotSize,
    metadata = eventMetadata,
) {
    override val type: EventType = EventType.COMPOUND_BUTTON
}
