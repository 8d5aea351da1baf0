/*
 * Uploads the stored screenshot jobs of one visit and reports how the run ended. start fetches the
 * visit's jobs and, for each job that passes preprocessing, loads its screenshot and hands it to
 * onScreenshotRetrieved. That method builds image beacons and passes them to onBeaconsSerialized,
 * which sends them one by one. The three instance fields carry each send's outcome back up this
 * call chain, so start checks them after every job to decide whether to continue, finish early or
 * report a stop.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildImageBeaconsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.GetScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.DeleteScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.GetSessionScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

internal class SyncSessionScreenshotJobsUseCase(
    private val getSessionScreenshotJobsUseCase: GetSessionScreenshotJobsUseCase,
    private val syncScreenshotJobPreprocessingUseCase: SyncScreenshotJobPreprocessingUseCase,
    private val getScreenshotUseCase: GetScreenshotUseCase,
    private val buildImageBeaconsUseCase: BuildImageBeaconsUseCase,
    private val sendBeaconUseCase: SendBeaconUseCase,
    private val deleteScreenshotJobUseCase: DeleteScreenshotJobUseCase,
    private val sessionErrorHandler: SessionErrorHandler,
) : UseCase<String, SyncJobsResult> {

    /**
     * These flags and the counter are instance fields that start resets at the beginning of
     * each run.
     */
    private var jobFailed: Boolean = false
    /**
     * Set only when the error handler returns STOP_ERROR. Any other send error sets jobFailed
     * instead, so one failed send sets exactly one of the two flags.
     */
    private var stopped: Boolean = false
    /**
     * Counts jobs whose final beacon was accepted. Finished reports it next to jobs.size, which
     * also includes skipped and failed jobs.
     */
    private var successJobs = 0

    override fun start(visitId: String): SyncJobsResult {
        // The same instance can run more than once, so without this reset a flag left over from an
        // earlier run would end the new run after its first job.
        jobFailed = false
        stopped = false
        successJobs = 0
        val jobs = getSessionScreenshotJobsUseCase.start(visitId)
        jobs.withIndex().forEach { (index, screenshotJob) ->
            val result = syncScreenshotJobPreprocessingUseCase.start(screenshotJob)
            // A job that is not VALID is skipped with no retrieval, send or delete here, but it
            // still counts in jobs.size.
            if (result != SyncScreenshotJobPreprocessingUseCase.Result.VALID)
                return@forEach

            // The index is taken from the full list, so with three jobs only index 2 is the last
            // job, even if an earlier job was skipped.
            val isLastJob = index == jobs.lastIndex

            val retrievedImage = getScreenshotUseCase.start(
                GetScreenshotUseCase.Params(
                    screenshotId = screenshotJob.screenshotId,
                    visitId = screenshotJob.visitId
                )
            )

            // A storage error only logs, leaving the job undeleted and both flags unchanged, so
            // the loop goes on to the next job.
            when (retrievedImage) {
                is Result.Success -> onScreenshotRetrieved(screenshotJob, retrievedImage.data, isLastJob)
                is Result.Error -> DTLogger.error("Error retrieving screenshot ${screenshotJob.screenshotId} from storage")
            }

            // Any non-stop send error ends the run here, and later jobs are not attempted; the
            // result still reports the total job count.
            if (jobFailed)
                return SyncJobsResult.Finished(jobs.size, successJobs)

            if (stopped)
                return SyncJobsResult.Stopped
        }

        return SyncJobsResult.Finished(jobs.size, successJobs)
    }

    private fun onBeaconsSerialized(
        screenshotJob: ScreenshotJob,
        screenshot: ByteArray,
        serializedBeacons: List<ByteArray>,
        isLastJob: Boolean
    ) {
        DTLogger.sync(
            "Syncing ScreenshotJob for visit id: ${screenshotJob.visitId} and image id: ${screenshotJob.screenshotId} - ${screenshot.size} Bytes"
        )

        // The loop ends at the first send failure or stop, so no later beacons of the same job
        // are sent.
        serializedBeacons.forEachIndexed { index, beacon ->
            if (jobFailed || stopped) return
            // Example: the last job has two beacons. Index 0 is sent with the flag true because it
            // is not the last beacon, and index 1 is sent with false.
            val isLastBeacon = index == serializedBeacons.lastIndex

            // Only the very last beacon of the last job is sent without the continuation flag
            val response = sendBeaconUseCase.start(
                SendBeaconUseCase.Params(screenshotJob.visitId, beacon, !isLastJob || !isLastBeacon)
            )

            when (response) {
                is Result.Success -> {
                    // A job counts as successful and is deleted when its last beacon succeeds.
                    if (isLastBeacon) {
                        // The job is deleted only after all its beacons went out. A job whose send
                        // fails partway stays stored with any earlier beacons already sent.
                        successJobs++
                        deleteScreenshotJobUseCase.start(DeleteScreenshotJobUseCase.Params(screenshotJob.id))
                    }
                }
                is Result.Error -> {
                    // The handler's verdict decides which flag is set. The next loop pass then
                    // returns, and start stops after this job.
                    when (
                        sessionErrorHandler.handleBeaconError(
                            "Sending data job with id ${screenshotJob.id}", response.error
                        )
                    ) {
                        BeaconResult.STOP_ERROR -> {
                            stopped = true
                            DTLogger.error("Stop received sending beacon")
                        }
                        else -> {
                            jobFailed = true
                            DTLogger.error("Error sending beacon")
                        }
                    }
                }
            }
        }
    }

    private fun onScreenshotRetrieved(
        screenshotJob: ScreenshotJob,
        screenshot: ByteArray,
        isLastJob: Boolean
    ) {
        // Beacons are built from the job's visitor and visit ids, the image bytes, the screenshot
        // id and the job's timestamp as a number.
        val result = buildImageBeaconsUseCase.start(
            BuildImageBeaconsUseCase.Params(
                screenshotJob.visitorId,
                screenshotJob.visitId,
                screenshot,
                screenshotJob.screenshotId,
                screenshotJob.time.time,
            )
        )

        // A build error only logs. No flag is set, so the job stays stored and start moves on.
        when (result) {
            is Result.Success -> onBeaconsSerialized(screenshotJob, screenshot, result.data, isLastJob)
            is Result.Error -> DTLogger.error("Error serializing beacons for screenshot ${screenshotJob.screenshotId}")
        }
    }
}
