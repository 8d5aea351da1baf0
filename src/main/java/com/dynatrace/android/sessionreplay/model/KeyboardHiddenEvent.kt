/*
 * Records that the keyboard was hidden and carries only the common event fields. By default, id is
 * a random UUID and startTime is the creation time.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class KeyboardHiddenEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.KEYBOARD_HIDDEN
}
