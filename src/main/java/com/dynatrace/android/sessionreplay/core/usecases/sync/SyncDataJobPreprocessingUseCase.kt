/*
 * Judges whether a stored DataJob is still valid by adding the configured long retention time to
 * the job's start time and asking timeHelper whether that moment is past. An expired job is
 * deleted, a retention-time reason beacon is sent for its visit, and a self-monitoring event is
 * logged. The caller gets EXPIRED or VALID.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.internal.api.SelfMonitoring
import com.dynatrace.android.sessionreplay.core.configuration.AppConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.DeleteDataJobUseCase
import com.dynatrace.android.sessionreplay.core.utils.TimeHelper
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

/**
 * Responsible for cleaning expired DataJobs that fail to be sent
 */
internal class SyncDataJobPreprocessingUseCase(
    private val appConfig: AppConfiguration,
    private val timeHelper: TimeHelper,
    private val deleteDataJobUseCase: DeleteDataJobUseCase,
    private val sendReasonBeaconUseCase: SendReasonBeaconUseCase
) : UseCase<DataJob, SyncDataJobPreprocessingUseCase.Result> {

    enum class Result {
        VALID, EXPIRED
    }

    override fun start(dataJob: DataJob): Result {
        // Example: a job with startTime 1,000,000 ms and longRetentionTime.value 500,000 is
        // expired once timeHelper reports 1,500,000 as past.
        val isExpired = timeHelper.isPast(dataJob.startTime.time + appConfig.longRetentionTime.value)

        if (isExpired) {
            deleteDataJobUseCase.start(DeleteDataJobUseCase.DeleteDataJobParams(dataJob.id))
            sendReasonBeaconUseCase.start(
                SendReasonBeaconUseCase.Params(
                    dataJob.visitId,
                    ReasonTag.REASON_RETENTION_TIME
                )
            )
            SelfMonitoring.reportLogEvent("SRRemovedExpiredBeacon", "visitId=${dataJob.visitId}")
        }

        return if (isExpired) Result.EXPIRED else Result.VALID
    }
}
