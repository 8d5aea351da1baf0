/*
 * Loads all screenshot jobs from ScreenshotJobRepository, passing the list through on success and
 * turning any repository error into Result.Error(Unit).
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshotjob

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParams
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

class GetAllScreenshotJobsUseCase(private val screenshotJobRepository: ScreenshotJobRepository) : UseCaseNoParams<Result<List<ScreenshotJob>, Unit>> {

    override fun start(): Result<List<ScreenshotJob>, Unit> {
        val getResult = screenshotJobRepository.getAll()
        // The specific error is dropped here, so callers can only tell that loading failed, not
        // why.
        return if (getResult is Result.Success) {
            Result.Success(getResult.data)
        } else {
            Result.Error(Unit)
        }
    }
}
