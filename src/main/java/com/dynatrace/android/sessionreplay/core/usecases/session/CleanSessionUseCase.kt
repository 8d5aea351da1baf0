/*
 * Removes one session by its visit id and then runs the screenshot purge.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeScreenshotsUseCase

internal class CleanSessionUseCase(
    private val deleteSessionUseCase: DeleteSessionUseCase,
    private val purgeScreenshotsUseCase: PurgeScreenshotsUseCase,
) : UseCaseNoResult<String> {
    override fun start(visitId: String) {
        deleteSessionUseCase.start(DeleteSessionUseCase.Params(visitId))
        // The purge is called without the visit id, so what it removes is decided inside
        // PurgeScreenshotsUseCase.
        purgeScreenshotsUseCase.start()
    }
}
