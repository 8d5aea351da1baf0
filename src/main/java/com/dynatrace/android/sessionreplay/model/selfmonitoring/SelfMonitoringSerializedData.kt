package com.dynatrace.android.sessionreplay.model.selfmonitoring

/**
 * Represents a serialized data point for session replay self-monitoring purposes.
 * This class holds the serialized data and its metadata for monitoring the session replay.
 *
 * @property visitId The ID of the visit associated with the session.
 * @property creationTime The time the data was created, in milliseconds.
 * @property data The serialized string data for monitoring.
 * @property type The type of self-monitoring data (from [SelfMonitoringType]).
 */
data class SelfMonitoringSerializedData(
    val visitId: String?,
    val creationTime: Long,
    val data: String,
    val type: SelfMonitoringType,
) {
    /**
     * The unique identifier for this self-monitoring data point.
     * This property is set after object creation.
     */
    var id = 0
        set(value) {
            // Plain backing assignment with no validation; the id stays 0 until a caller assigns
            // one after construction.
            field = value
        }
}
