/*
 * Stores the latest event timestamp for the session with the given visit id through the session
 * repository. A failed update is only logged, and nothing is returned to the caller or thrown.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result

internal class UpdateSessionLastEventTimeUseCase(private val sessionRepository: SessionRepository) :
    UseCaseNoResult<UpdateSessionLastEventTimeUseCase.Params> {
    data class Params(val visitId: String, val lastEventTimestamp: Long) : UseCase.Params()

    override fun start(params: Params) {
        val sessionResult = sessionRepository.updateLastEventTimestamp(
            params.visitId,
            params.lastEventTimestamp
        )

        /**
         * Only the Error case is handled. The log prints the params rather than the error value,
         * so it shows which session and timestamp failed.
         */
        if (sessionResult is Result.Error) {
            DTLogger.error(
                "Error updating last event timestamp ${params.lastEventTimestamp} for session: ${params.visitId}"
            )
        }
    }
}
