package com.dynatrace.agent.communication.preprocessing

import com.dynatrace.agent.storage.db.EndPointInfo
import com.dynatrace.agent.storage.db.EventRecord

/**
 * This class represents the final, structured data ready for dispatching.
 *
 * @param endPoint The endpoint to where the data should be sent.
 * @param data A list of EventRecords, each containing the data of the request to send to the server.
 * @param isPriorityData Highest priority requests to attempt right now.
 */
internal data class DispatchableData(
    val endPoint: EndPointInfo,
    val data: List<EventRecord>,
    val isPriorityData: Boolean
)
