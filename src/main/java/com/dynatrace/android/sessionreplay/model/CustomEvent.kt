/*
 * Named custom event that hands its id, start time, screenshot and metadata to Event, with a
 * random UUID and the current time as defaults, and has type CUSTOM.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class CustomEvent(
    val name: String,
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
    override val type: EventType = EventType.CUSTOM

    /**
     * Prints only the name and screenshot fields, leaving out the id, start time and metadata.
     */
    override fun toString(): String {
        return "CustomEvent(name='$name', screenshotId=$screenshotId, screenshotSize=$screenshotSize)"
    }
}
