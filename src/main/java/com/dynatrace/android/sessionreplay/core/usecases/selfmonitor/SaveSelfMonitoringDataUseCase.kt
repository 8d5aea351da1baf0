/*
 * Stores one new self-monitoring record. The caller supplies the visit id, serialized payload and
 * type in Params, and start stamps the current wall-clock time before passing the record to the
 * repository's create.
 */
package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType

import java.util.Date

internal class SaveSelfMonitoringDataUseCase(private val selfMonitoringRepository: SelfMonitoringRepository) :
    UseCase<SaveSelfMonitoringDataUseCase.Params, Result<SelfMonitoringSerializedData, DataError>> {

    /**
     * Date().time gives epoch milliseconds, the same scale CleanSelfMonitoringUseCase compares
     * against its retention window, so records saved here become eligible for cleanup once that
     * window passes.
     */
    override fun start(params: Params): Result<SelfMonitoringSerializedData, DataError> {
        return with(params) {
            selfMonitoringRepository.create(
                SelfMonitoringSerializedData(
                    visitId,
                    Date().time,
                    serializedStr,
                    type
                )
            )
        }
    }

    data class Params(
        val visitId: String,
        val serializedStr: String,
        val type: SelfMonitoringType
    ) : UseCase.Params()

}
