/*
 * Asks the image repository whether an image of the given size fits; FreeUpSpaceUseCase calls it
 * after each cleanup step.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository

internal class CheckImageCanFitUseCase(
    private val imageRepository: ImageRepository
) : UseCase<Long, Boolean> {

    override fun start(fileSize: Long): Boolean =
        imageRepository.canImageFit(fileSize)
}
