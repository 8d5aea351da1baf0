/*
 * Records that the keyboard appeared, together with its position, and reports the type
 * KEYBOARD_SHOWN.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class KeyboardShownEvent(
    val keyboardPosition: KeyboardPosition,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.KEYBOARD_SHOWN
    /**
     * Prints the position under the label keyboardFrame and leaves out id and startTime, so two
     * such events can print identically.
     */
    override fun toString(): String {
        return "${KeyboardShownEvent::class.java.simpleName}(" +
                "keyboardFrame=$keyboardPosition, screenshotId=$screenshotId, screenshotSize=$screenshotSize, " +
                "uIMetadata=$uIMetadata)"
    }
}
