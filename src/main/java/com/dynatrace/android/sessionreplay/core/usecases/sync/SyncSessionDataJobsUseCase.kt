/*
 * Sends a session's data jobs in list order and summarises the outcome. Each job is first checked
 * by the preprocessing use case and skipped unless it is VALID. A sent job counts toward
 * successJobs, a network error ends the loop early with a Finished result, and a stop error
 * returns Stopped at once.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.core.usecases.datajob.GetSessionDataJobsUseCase
import com.dynatrace.android.sessionreplay.model.DataJob

internal class SyncSessionDataJobsUseCase(
    private val getSessionDataJobsUseCase: GetSessionDataJobsUseCase,
    private val syncDataJobPreprocessingUseCase: SyncDataJobPreprocessingUseCase,
    private val syncDataJobUseCase: SyncDataJobUseCase
) : UseCase<@JvmSuppressWildcards String, SyncJobsResult> {

    override fun start(visitId: String): SyncJobsResult {
        val dataJobs = getSessionDataJobsUseCase.start(visitId)
        return syncDataJobs(dataJobs)
    }

    //where SyncJobsResult.Finished.totalJobs is the dataJobs size.
    private fun syncDataJobs(dataJobs: List<DataJob>): SyncJobsResult {
        var successfulSentJobs = 0
        for (dataJob in dataJobs) {
            val jobResult = syncDataJobPreprocessingUseCase.start(dataJob)
            if (jobResult != SyncDataJobPreprocessingUseCase.Result.VALID)
                continue

            when (syncDataJobUseCase.start(SyncDataJobUseCase.Params(dataJob))) {
                BeaconResult.SUCCESS -> successfulSentJobs++
                BeaconResult.NETWORK_ERROR -> break
                BeaconResult.STOP_ERROR -> return SyncJobsResult.Stopped
            }
        }
        // Skipped and unsent jobs still count in totalJobs. For example, 4 jobs where the first is
        // skipped, two succeed and the last hits a network error give Finished(4, 2), and the
        // mismatch makes SyncJobsUseCase stop.
        return SyncJobsResult.Finished(totalJobs = dataJobs.size, successJobs = successfulSentJobs)
    }
}
