/*
 * Records a move to background or foreground and always passes a null screenshot id and a zero
 * screenshot size to Event.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class LifecycleEvent(
    val action: LifecycleAction,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
) : Event(id, startTime, null, 0L) {
    override val type: EventType = EventType.LIFECYCLE
}
