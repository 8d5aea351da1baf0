/*
 * Performs one scheduled pass in order. It removes invalid sessions for the current visit id,
 * syncs jobs, and then syncs the current session. The id may be null, and the first two steps run
 * either way.
 */
package com.dynatrace.android.sessionreplay.core.usecases.flow

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.RemoveInvalidSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncCurrentSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncJobsUseCase

internal class SchedulerFlow(
    private val removeInvalidSessionsUseCase: RemoveInvalidSessionsUseCase,
    private val syncJobsUseCase: SyncJobsUseCase,
    private val syncCurrentSessionUseCase: SyncCurrentSessionUseCase
) : UseCase<String?, Unit> {

    override fun start(currentVisitId: String?) {
        removeInvalidSessionsUseCase.start(currentVisitId)
        syncJobsUseCase.start()
        // With a null visit id there is no current session to pass on, so this last step is
        // skipped.
        currentVisitId?.let { syncCurrentSessionUseCase.start(it) }
    }
}
