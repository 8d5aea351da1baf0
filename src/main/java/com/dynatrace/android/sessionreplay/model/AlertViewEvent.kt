/*
 * Event that records an alert view appearing or disappearing; unless they are passed in, the id is
 * a fresh random UUID and the start time is now, and the type is always ALERTVIEW.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class AlertViewEvent(
    val action: AlertViewAction,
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
    override val type: EventType = EventType.ALERTVIEW
}
