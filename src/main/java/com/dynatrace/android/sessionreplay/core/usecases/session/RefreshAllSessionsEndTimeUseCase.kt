/*
 * Refreshes the stored last-event time of each session by handing it to
 * RefreshSessionEndTimeUseCase, one call per session.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.model.Session

internal class RefreshAllSessionsEndTimeUseCase(
    private val getAllSessionsUseCase: GetAllSessionsUseCase,
    private val refreshSessionEndTimeUseCase: RefreshSessionEndTimeUseCase
) : UseCaseNoParamsNorResult {
    override fun start() {
        getAllSessionsUseCase.start().forEach { session: Session ->
            refreshSessionEndTimeUseCase.start(session)
        }
    }
}
