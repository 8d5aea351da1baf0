/*
 * Identifies one visit by visitor and visit ids, with its start time, end time and reason tag.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon.model

import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

data class ReasonBeaconData(
    val visitorId: String,
    val visitId: String,
    val startTime: Long,
    val endTime: Long,
    val reason: ReasonTag
)
