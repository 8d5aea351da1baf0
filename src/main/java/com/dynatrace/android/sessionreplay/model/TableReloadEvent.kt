/*
 * Records a table reload as an Event whose type is always TABLE_RELOAD.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

/**
 * Every argument has a default, so TableReloadEvent() gives a fresh UUID, the current time, no
 * screenshot, size 0 and no metadata.
 */
class TableReloadEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    metadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, metadata) {

    override val type: EventType
        get() = EventType.TABLE_RELOAD
}
