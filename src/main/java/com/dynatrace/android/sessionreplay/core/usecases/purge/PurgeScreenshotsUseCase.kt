/*
 * Deletes every stored screenshot except those whose ids the active-ids use case returns, and
 * passes on the deletion result. The active-id lookup must succeed first; if it fails, nothing is
 * deleted and Error(Unit) is returned.
 */
package com.dynatrace.android.sessionreplay.core.usecases.purge

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParams
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.DeleteAllScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.GetAllActiveScreenshotIdsUseCase
import com.dynatrace.android.sessionreplay.model.Result

internal class PurgeScreenshotsUseCase(
    private val getAllActiveScreenshotIdsUseCase: GetAllActiveScreenshotIdsUseCase,
    private val deleteAllScreenshotsUseCase: DeleteAllScreenshotsUseCase
) : UseCaseNoParams<Result<Long, Unit>> {

    override fun start(): Result<Long, Unit> =
        when (val result = getAllActiveScreenshotIdsUseCase.start()) {
            is Result.Success -> {
                // The active ids become the exception set, so screenshots with these ids are kept.
                val exceptions = result.data
                val deleteParams = DeleteAllScreenshotsUseCase.DeleteAllScreenshotsUseCaseParams(exceptions)
                deleteAllScreenshotsUseCase.start(deleteParams)
            }

            is Result.Error -> Result.Error(Unit)
        }
}
