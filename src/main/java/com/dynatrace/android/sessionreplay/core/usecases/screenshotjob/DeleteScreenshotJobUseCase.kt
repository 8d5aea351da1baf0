/*
 * Deletes one screenshot job by its id: Params.id goes to ScreenshotJobRepository.delete, and that
 * call's result is returned, typed as Unit.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshotjob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository

class DeleteScreenshotJobUseCase(private val screenshotJobRepository: ScreenshotJobRepository) : UseCase<DeleteScreenshotJobUseCase.Params, Unit> {
    override fun start(params: Params) = screenshotJobRepository.delete(params.id)

    data class Params(val id: String) : UseCase.Params()
}
