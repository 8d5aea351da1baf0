/*
 * Stores screenshot images through ImageDAO while keeping their total size within
 * maxStorageCapacityInB. Saving first skips ids the DAO already knows. It then compares the
 * currently stored total plus the new image's size against that budget before writing.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.ImageDAO
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result

internal class ImageRepository internal constructor(
    private val imageDAO: ImageDAO,
    private val maxStorageCapacityInB: Long = MAX_CAPACITY_IN_B
) {
    private companion object {
        private const val MAX_CAPACITY_IN_B = 10 * 1024 * 1024L // 10MB = 10 * 1.048.576 Bytes
    }

    /**
     * A failed size query counts as 0 bytes used, so capacity checks then pass.
     */
    private fun getCurrentScreenshotsSizeInB(): Long = imageDAO.getCurrentStorageSize().getOrDefault(0L)

    /**
     * With the default budget of 10,485,760 bytes, 10,000,000 used plus 485,760 fits exactly, but
     * one more byte does not.
     */
    fun canImageFit(imageSize: Long): Boolean {
        val currentStorageSize = getCurrentScreenshotsSizeInB()
        return currentStorageSize + imageSize <= maxStorageCapacityInB
    }

    fun delete(imageId: String): Result<Boolean, FileError> {
        // The DAO's answer is wrapped in Success, so this never yields an Error.
        return Result.Success(imageDAO.delete(imageId))
    }

    fun deleteAll(exceptions: Set<String> = emptySet()): Result<Long, FileError> {
        imageDAO.deleteAll(exceptions)
        // Returns the bytes left free after deletion, which is the budget minus what remains
        // stored.
        return Result.Success(maxStorageCapacityInB - getCurrentScreenshotsSizeInB())
    }

    fun get(imageId: String): Result<ByteArray, FileError> = imageDAO.get(imageId)

    fun getAll(): Result<List<ByteArray>, FileError> = imageDAO.getAll()

    fun save(screenshotInfo: ScreenshotInfo, image: ByteArray): Result<ScreenshotInfo, FileError> {
        // check if the screenshot is already stored
        val imageInfo = imageDAO.getInfo(screenshotInfo.id)
        // A successful lookup returns the stored info and skips the write.
        when (imageInfo){
            is Result.Success -> return imageInfo
            is Result.Error -> {
                // not stored yet
            }
        }
        // The size checked comes from screenshotInfo, not from the length of image.
        val imageSize = screenshotInfo.size
        val currentScreenshotsSize = getCurrentScreenshotsSizeInB()

        val canFitImage = currentScreenshotsSize + imageSize <= maxStorageCapacityInB
        return if (canFitImage) {
            imageDAO.save(screenshotInfo.id, image)
        } else Result.Error(FileError.StorageLimitReached(imageSize))
    }
}
