/*
 * Saves a screenshot job at most once per screenshot within a visit. It reads the visit's session
 * images to learn which screenshot ids are already recorded, and a job whose id is among them is
 * reported as success without being saved again. Otherwise the job is created, and only if that
 * succeeds is a SessionImage for the visit and screenshot id recorded, so later calls skip it.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshotjob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionimage.GetSessionImagesUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionimage.SaveSessionImageUseCase
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob
import com.dynatrace.android.sessionreplay.model.SessionImage

class StoreScreenshotJobUseCase(
    private val saveScreenshotJobUseCase: SaveScreenshotJobUseCase,
    private val getSessionImagesUseCase: GetSessionImagesUseCase,
    private val saveSessionImageUseCase: SaveSessionImageUseCase
) : UseCase<ScreenshotJob, Result<ScreenshotJob, DataError>> {

    override fun start(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError> {
        val existingIds = getSessionImagesUseCase.start(screenshotJob.visitId).map { it.screenshotId }
        return if (screenshotJob.screenshotId in existingIds) {
            Result.Success(screenshotJob)
        } else {
            val saveResult = saveScreenshotJobUseCase.start(screenshotJob)
            if (saveResult is Result.Success) {
                // The result of saving the session image is not checked; saveResult alone decides
                // what is returned.
                saveSessionImageUseCase.start(SessionImage(screenshotJob.visitId, screenshotJob.screenshotId))
            }
            saveResult
        }
    }
}
