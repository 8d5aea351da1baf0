/*
 * Fetches the stored self-monitoring records for one visit, limited to the full-session metric
 * type, and returns the repository's result unchanged.
 */
package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType

internal class GetSessionSelfMonitoringDataUseCase(
    private val selfMonitoringRepository: SelfMonitoringRepository
) : UseCase<String, Result<List<SelfMonitoringSerializedData>, DataError>> {
    /**
     * The visit id is the whole parameter. Records of other types for the same visit are never
     * returned here, and repository errors pass through as DataError.
     */
    override fun start(visitId: String): Result<List<SelfMonitoringSerializedData>, DataError> {
        return selfMonitoringRepository.getAll(visitId, SelfMonitoringType.FULL_SESSION_METRIC)
    }
}
