/*
 * Trims the session for a visit id, then purges screenshots outside the active set, returning only
 * the purge result.
 */
package com.dynatrace.android.sessionreplay.core.usecases.purge

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.trim.TrimSessionUseCase
import com.dynatrace.android.sessionreplay.model.Result

internal class PurgeSessionUseCase(
    private val trimSessionUseCase: TrimSessionUseCase,
    private val purgeScreenshotsUseCase: PurgeScreenshotsUseCase
) : UseCase<String, Result<Long, Unit>> {

    override fun start(visitId: String): Result<Long, Unit> {
        // The trim result is ignored, and the purge runs whatever it was.
        trimSessionUseCase.start(visitId)
        return purgeScreenshotsUseCase.start()
    }
}
