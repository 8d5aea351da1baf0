/*
 * Stores a screenshot image for a visit, freeing storage and retrying once when the save fails on
 * the storage limit. saveScreenshot passes the save to SaveScreenshotUseCase, logs any failure
 * against the visit and maps FileError onto StoreScreenshotError. start sends only
 * SaveLimitReached to freeUpSpaceAndRetry, which asks FreeUpSpaceUseCase to free the reported file
 * size and then saves a second time.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.utils.logError
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.StoreScreenshotError

internal class StoreScreenshotUseCase(
    private val saveScreenshotUseCase: SaveScreenshotUseCase,
    private val freeUpSpaceUseCase: FreeUpSpaceUseCase,
    private val saveLogUseCase: SaveLogUseCase
) : UseCase<StoreScreenshotUseCase.Params, Result<ScreenshotInfo, StoreScreenshotError>> {

    override fun start(params: Params): Result<ScreenshotInfo, StoreScreenshotError> {
        val saveScreenshotResult = saveScreenshot(params.visitId, params.screenshotInfo, params.image)
        if (saveScreenshotResult is Result.Error) {
            val error = saveScreenshotResult.error
            if (error is StoreScreenshotError.SaveLimitReached) {
                return freeUpSpaceAndRetry(params, error.fileSize)
            }
        }
        return saveScreenshotResult
    }

    private fun freeUpSpaceAndRetry(params: Params, fileSize: Long): Result<ScreenshotInfo, StoreScreenshotError> {
        // The retry's result is returned as is, so a second SaveLimitReached is not retried. If no
        // space could be freed, no save is attempted and the error keeps the fileSize that started
        // this path.
        return if (freeUpSpaceUseCase.start((FreeUpSpaceUseCase.Params(params.visitId, fileSize)))) {
            saveScreenshot(params.visitId, params.screenshotInfo, params.image)
        } else {
            saveLogUseCase.logError(params.visitId, "Cannot free enough space")
            Result.Error(StoreScreenshotError.NotEnoughSpaceAfterFreeUp(fileSize))
        }
    }

    private fun saveScreenshot(
        visitId: String,
        screenshotInfo: ScreenshotInfo,
        image: ByteArray
    ): Result<ScreenshotInfo, StoreScreenshotError> {
        val saveScreenshotResult = saveScreenshotUseCase.start(SaveScreenshotUseCase.Params(screenshotInfo, image))
        if (saveScreenshotResult is Result.Success) {
            return Result.Success(saveScreenshotResult.data)
        } else {
            val error = (saveScreenshotResult as Result.Error).error
            // This is logged on every failed attempt, including the one that leads to a free-up.
            saveLogUseCase.logError(visitId, "Error saving screenshot to storage: $error")
            // Only StorageLimitReached keeps its fileSize for the free-up path, and IOError keeps
            // its throwable. Any other FileError becomes a SaveError without a cause.
            return when (error) {
                is FileError.StorageLimitReached -> Result.Error(StoreScreenshotError.SaveLimitReached(error.fileSize))
                is FileError.IOError -> Result.Error(StoreScreenshotError.SaveError(error.throwable))
                else -> Result.Error(StoreScreenshotError.SaveError())
            }
        }
    }

    /**
     * equals and hashCode compare image by content rather than by array reference, so two Params
     * holding equal bytes in different arrays are equal and hash alike.
     */
    data class Params(val visitId: String, val screenshotInfo: ScreenshotInfo, val image: ByteArray) : UseCase.Params() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Params

            if (visitId != other.visitId) return false
            if (screenshotInfo != other.screenshotInfo) return false
            if (!image.contentEquals(other.image)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = visitId.hashCode()
            result = 31 * result + screenshotInfo.hashCode()
            result = 31 * result + image.contentHashCode()
            return result
        }
    }
}
