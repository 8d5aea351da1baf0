/*
 * Deletes all stored images except the listed ids through the image repository. It passes the
 * success value through unchanged and turns any repository error into Error(Unit).
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.model.Result

internal class DeleteAllScreenshotsUseCase(
    private val imageRepository: ImageRepository
) : UseCase<DeleteAllScreenshotsUseCase.DeleteAllScreenshotsUseCaseParams, Result<Long, Unit>> {

    override fun start(params: DeleteAllScreenshotsUseCaseParams): Result<Long, Unit> =
        when (val result = imageRepository.deleteAll(params.exceptions)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> Result.Error(Unit)
        }

    /**
     * Ids listed here are passed to the repository as exceptions to the delete; the default passes
     * none.
     */
    data class DeleteAllScreenshotsUseCaseParams(
        val exceptions: Set<String> = emptySet()
    ) : UseCase.Params()
}
