/*
 * Reads a screenshot's bytes from the image repository. On failure it logs the repository error
 * against the visit and turns the file error into a screenshot error: an IOError keeps its
 * throwable, and any other file error becomes NotFound.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.utils.logError
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotError

internal class GetScreenshotUseCase(
    private val imageRepository: ImageRepository,
    private val saveLogUseCase: SaveLogUseCase,
) : UseCase<GetScreenshotUseCase.Params, Result<ByteArray, ScreenshotError>> {

    override fun start(params: Params): Result<ByteArray, ScreenshotError> =
        when (val readResult = imageRepository.get(params.screenshotId)) {
            is Result.Success -> Result.Success(readResult.data)
            is Result.Error -> {
                val error = readResult.error
                // Every read failure is logged before it is mapped, so the original error detail
                // survives even when the result is reduced to NotFound.
                saveLogUseCase.logError(params.visitId, "Error reading screenshot from storage: $error")
                when (error) {
                    is FileError.IOError -> Result.Error(ScreenshotError.IOError(error.throwable))
                    else -> Result.Error(ScreenshotError.NotFound)
                }
            }
        }

    /**
     * screenshotId selects the image, and visitId is used only to attribute the error log.
     */
    data class Params(
        val screenshotId: ScreenshotId,
        val visitId: String,
    ) : UseCase.Params()
}
