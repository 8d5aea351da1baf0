/*
 * Prunes stored self-monitoring records that are older than a retention window. start loads every
 * record from the repository, and cleanSelfMonitoring splits them by creation time. It then
 * deletes the expired group and reports both the kept and the removed groups.
 */
package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParams
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.model.CleanSelfMonitoringResult
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SelfMonitoringError
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData

internal class CleanSelfMonitoringUseCase(
    private val selfMonitoringRepository: SelfMonitoringRepository,
    private val maxTime: Long = MAX_SELF_MONITORING_DAYS_STORED
) : UseCaseNoParams<Result<CleanSelfMonitoringResult, SelfMonitoringError>> {
    /**
     * Any non-success outcome of getAll becomes SelfMonitoringError.NotFound, so the repository's
     * own error is not passed on.
     */
    override fun start(): Result<CleanSelfMonitoringResult, SelfMonitoringError> {
        return selfMonitoringRepository.getAll().run {
            when (this) {
                is Result.Success -> cleanSelfMonitoring(this.data)
                else -> Result.Error(SelfMonitoringError.NotFound)
            }
        }
    }

    private fun cleanSelfMonitoring(all: List<SelfMonitoringSerializedData>): Result<CleanSelfMonitoringResult, SelfMonitoringError> {
        val keepList = mutableListOf<SelfMonitoringSerializedData>()
        val removeList = mutableListOf<SelfMonitoringSerializedData>()

        // The cutoff is recomputed from the clock for each record, and a record exactly at the
        // cutoff is kept. With the default 604800000 ms, a record created eight days ago is
        // removed and one created six days ago is kept.
        all.forEach { self ->
            if (self.creationTime < System.currentTimeMillis() - maxTime) {
                removeList.add(self)
            } else {
                keepList.add(self)
            }
        }
        // The repository is called only when something expired, so an empty or fully fresh list
        // triggers no delete.
        if (removeList.isNotEmpty()) selfMonitoringRepository.delete(removeList)
        return Result.Success(CleanSelfMonitoringResult(keepList, removeList))
    }

    companion object {
        // 7 days in milliseconds, compared against creation times taken from the system clock
        private const val MAX_SELF_MONITORING_DAYS_STORED: Long = 604800L * 1000L
    }
}
