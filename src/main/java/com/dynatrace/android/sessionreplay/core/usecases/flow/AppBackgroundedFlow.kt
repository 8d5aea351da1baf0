/*
 * Runs the job-sync use case each time this flow starts; it takes no input, returns nothing, and
 * does no other work.
 */
package com.dynatrace.android.sessionreplay.core.usecases.flow

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncJobsUseCase

internal class AppBackgroundedFlow(
    private val syncJobsUseCase: SyncJobsUseCase
) : UseCaseNoParamsNorResult {

    override fun start() {
        syncJobsUseCase.start()
    }
}
