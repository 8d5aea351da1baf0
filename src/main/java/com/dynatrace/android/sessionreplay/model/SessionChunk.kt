/*
 * Bundles one visit's recorded events, screenshot records and logs with a JSON payload and a start
 * and end time into one serializable value.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable
import java.util.Date
import org.json.JSONObject

data class SessionChunk(
    val visitorId: String,
    val visitId: String,
    val events: Set<Event>,
    val screenshots: Set<ScreenshotInfo>,
    val logs: Set<Log>,
    val serializedData: JSONObject,
    val startTime: Long,
    val endTime: Long,
    var dataVersion: Int = 1,
) : Serializable {

    /**
     * Pairs a screenshot's md5 with its Date; as a data class, equal pairs collapse into one entry
     * of the screenshots Set.
     */
    data class ScreenshotInfo(val md5: String, val timestamp: Date)
}
