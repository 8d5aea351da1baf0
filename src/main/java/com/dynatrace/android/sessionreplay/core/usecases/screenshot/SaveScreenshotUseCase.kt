/*
 * Saves image bytes together with their screenshot info through the image repository. It returns
 * the repository result unchanged, so a FileError reaches the caller with no logging or mapping.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result

internal class SaveScreenshotUseCase(
    private val imageRepository: ImageRepository,
) : UseCase<SaveScreenshotUseCase.Params, Result<ScreenshotInfo, FileError>> {

    override fun start(params: Params): Result<ScreenshotInfo, FileError> {
        return imageRepository.save(params.screenshotInfo, params.image)
    }

    data class Params(
        val screenshotInfo: ScreenshotInfo,
        val image: ByteArray,
    ) : UseCase.Params()
}
