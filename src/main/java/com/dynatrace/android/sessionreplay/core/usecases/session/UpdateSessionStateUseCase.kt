/*
 * Writes a new state for the session with the given visit id through the session repository.
 * Nothing is returned, and an error result only produces a log entry with the repository's error.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionState

internal class UpdateSessionStateUseCase(
    private val sessionRepository: SessionRepository
) : UseCaseNoResult<UpdateSessionStateUseCase.Params> {

    data class Params(
        val visitId: String,
        val sessionState: SessionState
    ) : UseCase.Params()

    override fun start(params: Params) {
        val sessionResult = sessionRepository.updateState(params.visitId, params.sessionState)
        /**
         * Any result other than Result.Error counts as success and is ignored.
         */
        if (sessionResult is Result.Error) {
            DTLogger.error("Error trying to update session state: ${sessionResult.error}")
        }
    }
}
