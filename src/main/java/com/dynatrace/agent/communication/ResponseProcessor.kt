/*
 * Declares handling of server responses to data and configuration requests, each given the target
 * endpoint and a retry manager, and each returning an optional communication context.
 */
package com.dynatrace.agent.communication

import com.dynatrace.agent.communication.network.response.ResponseResult
import com.dynatrace.agent.storage.db.EndPointInfo
import com.dynatrace.agent.storage.db.EventRecord
import kotlin.time.Duration

internal interface ResponseProcessor {
    /**
     * Also receives the records that were sent and whether more data is still waiting to be sent.
     */
    suspend fun handleDataResponse(
        dataResponse: ResponseResult,
        targetEndpoint: EndPointInfo,
        sentData: List<EventRecord>,
        retryManager: RetryManager,
        moreDataPending: Boolean,
    ): CommunicationContext?

    suspend fun handleConfigResponse(
        configResponse: ResponseResult,
        targetEndpoint: EndPointInfo,
        retryManager: RetryManager,
    ): CommunicationContext?

    fun ageOfLastConfig(): Duration
}
