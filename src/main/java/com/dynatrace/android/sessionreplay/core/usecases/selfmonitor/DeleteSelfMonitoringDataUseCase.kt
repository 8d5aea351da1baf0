/*
 * Deletes a caller-chosen list of self-monitoring records by handing it straight to the
 * repository, with no filtering and no result returned.
 */
package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData

internal class DeleteSelfMonitoringDataUseCase(private val selfMonitoringRepository: SelfMonitoringRepository) :
    UseCase<DeleteSelfMonitoringDataUseCase.Params, Unit> {
    /**
     * Wraps the records to delete so this use case fits the parameterized UseCase contract.
     */
    data class Params(val removeList: List<SelfMonitoringSerializedData>): UseCase.Params()

    override fun start(params: Params) {
        with(params) {
            selfMonitoringRepository.delete(removeList)
        }
    }

}
