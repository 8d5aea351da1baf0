// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the replay events the tree uses but lacks, in the
// form of its own event classes (InputStartEvent, KeyboardShownEvent).
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

/** A swipe or drag: the points it passed, in order. */
internal class GestureEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    metadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, metadata), Durable {
    override val type: EventType = EventType.GESTURE

    private val points = ArrayList<Checkpoint>()

    val checkpoints: List<Checkpoint>
        get() = points

    fun addCheckpoint(checkpoint: Checkpoint) {
        points.add(checkpoint)
    }

    /** The gesture ends at its last point. */
    override val endTime: Date
        get() = Date(startTime.time + (points.maxOfOrNull { it.elapsedTime } ?: 0L))
}

internal class FragmentEvent(
    val fragmentName: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    metadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, metadata) {
    override val type: EventType = EventType.FRAGMENT
}

internal class DisplayViewEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    metadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, metadata) {
    override val type: EventType = EventType.DISPLAY_VIEW
}

/** An event known by its type alone, such as the start of a session. */
internal class GenericEvent(
    val eventType: EventType,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    metadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, metadata) {
    override val type: EventType = eventType
}

internal class InputEndEvent(
    val field: String?,
    val value: String = "",
    val name: String = "Unknown",
    val duration: Long,
    val modificationId: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    metadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, metadata) {
    override val type: EventType = EventType.INPUT_END
}

internal class InputKeystrokeEvent(
    val keystrokeValue: String,
    val modificationId: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    metadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, metadata) {
    override val type: EventType = EventType.INPUT_KEYSTROKE
}
