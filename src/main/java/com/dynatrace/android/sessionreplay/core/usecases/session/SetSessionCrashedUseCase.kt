/*
 * Marks a session as crashed in the repository by visit id. A failure is only logged, and callers
 * get no result back.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result

internal class SetSessionCrashedUseCase(
    private val sessionRepository: SessionRepository
) : UseCaseNoResult<SessionID> {
    override fun start(visitId: SessionID) {
        val result = sessionRepository.setCrashed(visitId)

        // Only the error case is handled; a success needs no further action.
        if (result is Result.Error) {
            DTLogger.error("Error setting did crash for session: $visitId")
        }
    }
}
