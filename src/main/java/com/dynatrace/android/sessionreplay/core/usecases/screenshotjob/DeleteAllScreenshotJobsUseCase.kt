/*
 * Removes every screenshot job through ScreenshotJobRepository.deleteAll in one call, taking no
 * input and reporting no result back to the caller.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshotjob

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository

class DeleteAllScreenshotJobsUseCase(
    private val screenshotJobRepository: ScreenshotJobRepository
) : UseCaseNoParamsNorResult {

    override fun start() {
        screenshotJobRepository.deleteAll()
    }
}
