/*
 * Clears pending synchronization work in one call by deleting all data jobs, then all screenshot
 * jobs, then purging screenshots, in that fixed order. None of these steps returns a result, so no
 * step's outcome is checked before the next one starts.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.core.usecases.datajob.DeleteAllDataJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.DeleteAllScreenshotJobsUseCase

internal class DeleteAllSyncDataUseCase(private val deleteAllDataJobsUseCase: DeleteAllDataJobsUseCase,
                               private val deleteAllScreenshotJobsUseCase: DeleteAllScreenshotJobsUseCase,
                               private val purgeScreenshotsUseCase: PurgeScreenshotsUseCase): UseCaseNoParamsNorResult {
    override fun start() {
        deleteAllDataJobsUseCase.start()
        deleteAllScreenshotJobsUseCase.start()
        purgeScreenshotsUseCase.start()
    }
}
