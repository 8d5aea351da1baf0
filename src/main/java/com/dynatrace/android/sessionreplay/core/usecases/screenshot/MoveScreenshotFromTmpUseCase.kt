/*
 * Moves a screenshot out of temporary storage in three steps: it reads the tmp bytes, stores them
 * with their metadata, then deletes the tmp copy. Each step runs only if the one before it
 * succeeded. A read or store failure logs a warning and returns that step's error, and the tmp
 * copy is left in place. The delete result is never checked, so success is reported even if the
 * tmp file remains.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotError
import com.dynatrace.android.sessionreplay.model.StoreScreenshotError

internal class MoveScreenshotFromTmpUseCase(
    private val getTmpScreenshotUseCase: GetScreenshotUseCase,
    private val storeScreenshotUseCase: StoreScreenshotUseCase,
    private val deleteTmpScreenshotUseCase: DeleteScreenshotUseCase,
) : UseCase<MoveScreenshotFromTmpUseCase.Params, Result<ScreenshotInfo, ScreenshotError>> {

    override fun start(params: Params): Result<ScreenshotInfo, ScreenshotError> {
        // Get screenshot from tmp storage
        val tmpScreenshotResponse = getTmpScreenshot(params.screenshotId, params.visitId)

        return when (tmpScreenshotResponse) {
            is Result.Success -> {
                // Store screenshot on application screenshot storage
                val screenshot = tmpScreenshotResponse.data
                // Size is the byte length of the tmp image, so a 2048-byte image gives size 2048L.
                val screenshotInfo = ScreenshotInfo(id = params.screenshotId, size = screenshot.size.toLong())
                val storeResponse = storeScreenshot(params.visitId, screenshotInfo, screenshot)

                // The tmp copy is deleted only after the store succeeds, so the image is never
                // lost before a stored copy exists. The delete uses the id returned by the store,
                // not params.screenshotId.
                when (storeResponse) {
                    is Result.Success -> {
                        // Delete tmp screenshot
                        deleteTmpScreenshotUseCase.start(
                            DeleteScreenshotUseCase.Params(screenshotId = storeResponse.data.id),
                        )
                        Result.Success(screenshotInfo)
                    }
                    is Result.Error -> {
                        // The tmp screenshot is not deleted on this path, so the move can be
                        // retried.
                        DTLogger.warning("Error while storing screenshot: ${storeResponse.error}")
                        Result.Error(storeResponse.error)
                    }
                }
            }
            is Result.Error -> {
                DTLogger.warning("Error while retrieving tmp screenshot: ${tmpScreenshotResponse.error}")
                Result.Error(tmpScreenshotResponse.error)
            }
        }
    }

    /**
     * Wraps the ids in GetScreenshotUseCase parameters, and visitId there serves only for error
     * logging.
     */
    private fun getTmpScreenshot(screenshotId: String, visitId: String): Result<ByteArray, ScreenshotError> {
        return getTmpScreenshotUseCase.start(
            GetScreenshotUseCase.Params(
                visitId = visitId,
                screenshotId = screenshotId,
            ),
        )
    }

    /**
     * The ScreenshotInfo passed here carries the size computed from these same bytes.
     */
    private fun storeScreenshot(visitId: String, screenshotInfo: ScreenshotInfo, bytes: ByteArray): Result<ScreenshotInfo, StoreScreenshotError> {
        return storeScreenshotUseCase.start(
            StoreScreenshotUseCase.Params(
                visitId = visitId,
                screenshotInfo = screenshotInfo,
                image = bytes,
            ),
        )
    }

    data class Params(
        val visitId: String,
        val screenshotId: ScreenshotId,
    ) : UseCase.Params()
}
