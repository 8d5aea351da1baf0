/*
 * Models the start of text input as an event of type INPUT_START. Unless the caller supplies them,
 * each instance gets a fresh random UUID as its id and its creation time as its start time.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class InputStartEvent(
    val field: String?,
    val value: String = "",
    val name: String = "Unknown",
    val modificationId: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.INPUT_START
}
