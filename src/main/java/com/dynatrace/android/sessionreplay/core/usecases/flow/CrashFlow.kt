/*
 * Handles a crash for one visit. It first passes the visit id to the crash-processing use case,
 * and only then starts job syncing, which takes no id.
 */
package com.dynatrace.android.sessionreplay.core.usecases.flow

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.user.ProcessCrashUseCase

internal class CrashFlow(
    private val processCrashUseCase: ProcessCrashUseCase,
    private val syncJobsUseCase: SyncJobsUseCase
) : UseCase<String, Unit> {

    override fun start(currentVisitId: String) {
        processCrashUseCase.start(currentVisitId)
        syncJobsUseCase.start()
    }
}
