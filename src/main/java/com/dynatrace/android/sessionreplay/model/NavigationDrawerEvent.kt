/*
 * Records a navigation drawer opening or closing as an event of type NAVIGATION_DRAWER.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class NavigationDrawerEvent(
    val action: NavigationDrawerAction,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.NAVIGATION_DRAWER
    /**
     * Shows the action and the screenshot and metadata fields but omits id and startTime. The
     * action prints as OPEN or CLOSE through its overridden toString.
     */
    override fun toString(): String {
        return "${NavigationDrawerEvent::class.java.simpleName}(" +
                "action=$action, screenshotId=$screenshotId, screenshotSize=$screenshotSize, " +
                "uIMetadata=$uIMetadata)"
    }
}
