/*
 * Runs the session cleanup steps in a fixed order: end times are refreshed first, invalid sessions
 * are removed next, and the sessions that remain are then processed.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult

internal class ProcessOldSessionsUseCase(
    private val refreshAllSessionsEndTimeUseCase: RefreshAllSessionsEndTimeUseCase,
    private val removeInvalidSessionsUseCase: RemoveInvalidSessionsUseCase,
    private val processAllSessionsUseCase: ProcessAllSessionsUseCase
) : UseCaseNoParamsNorResult {
    override fun start() {
        refreshAllSessionsEndTimeUseCase.start()
        // Passing null means no session is treated as the current one, so every session is checked
        // for removal.
        removeInvalidSessionsUseCase.start(null)
        processAllSessionsUseCase.start()
    }
}
