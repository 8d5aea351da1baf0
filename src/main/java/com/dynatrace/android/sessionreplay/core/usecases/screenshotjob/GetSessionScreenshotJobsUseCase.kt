/*
 * Looks up the screenshot jobs of one visit and never reports failure. A repository error is
 * logged through DTLogger with the visit id and turned into an empty list.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshotjob

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

class GetSessionScreenshotJobsUseCase(private val screenshotJobRepository: ScreenshotJobRepository) : UseCase<String, List<ScreenshotJob>> {

    override fun start(visitId: String): List<ScreenshotJob> {
        val result = screenshotJobRepository.getByVisitId(visitId)
        if (result is Result.Success) {
            return result.data
        } else {
            DTLogger.error("Error getting screenshots for session $visitId: ${(result as Result.Error).error}")
        }
        // An empty list therefore means either that the visit has no jobs or that the lookup
        // failed, and callers cannot tell these apart.
        return emptyList()
    }
}
