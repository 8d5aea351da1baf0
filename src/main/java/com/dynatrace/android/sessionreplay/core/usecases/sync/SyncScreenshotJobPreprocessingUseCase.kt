/*
 * Checks whether a screenshot job has outlived the long retention time, measured from the job's
 * own timestamp. An expired job is deleted, a retention-time reason beacon is sent for its visit,
 * and a self-monitoring event is logged before EXPIRED is returned. Otherwise VALID is returned
 * with no side effects.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.internal.api.SelfMonitoring
import com.dynatrace.android.sessionreplay.core.configuration.AppConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.DeleteScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.utils.TimeHelper
import com.dynatrace.android.sessionreplay.model.ScreenshotJob
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

internal class SyncScreenshotJobPreprocessingUseCase(
    private val appConfig: AppConfiguration,
    private val timeHelper: TimeHelper,
    private val deleteScreenshotJobUseCase: DeleteScreenshotJobUseCase,
    private val sendReasonBeaconUseCase: SendReasonBeaconUseCase,

    ) : UseCase<ScreenshotJob, SyncScreenshotJobPreprocessingUseCase.Result> {

    override fun start(screenshotJob: ScreenshotJob): Result {
        // The deadline is the job timestamp plus longRetentionTime. For example, time 1000 and
        // retention 500 give 1500, and if timeHelper reports 1500 as past, the job is expired.
        val jobTooOld =
            timeHelper.isPast(screenshotJob.time.time + appConfig.longRetentionTime.value)

        // if job is too old, it is deleted and the retention-time reason is reported.
        if (jobTooOld) {
            deleteScreenshotJobUseCase.start(DeleteScreenshotJobUseCase.Params(screenshotJob.id))

            sendReasonBeaconUseCase.start(SendReasonBeaconUseCase.Params(screenshotJob.visitId,ReasonTag.REASON_RETENTION_TIME))

            SelfMonitoring.reportLogEvent("SRRemovedExpiredBeacon", "visitId=${screenshotJob.visitId}")
        }

        return if (jobTooOld) Result.EXPIRED else Result.VALID
    }

    enum class Result { VALID, EXPIRED }
}
