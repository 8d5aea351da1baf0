/*
 * Marks a session as partially sent in the repository by visit id. A failed update is logged as an
 * error and not passed back to the caller.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result

internal class SetSessionPartiallySentUseCase(
    private val sessionRepository: SessionRepository
) : UseCaseNoResult<SessionID> {
    override fun start(visitId: SessionID) {
        val result = sessionRepository.setPartiallySent(visitId)

        if (result is Result.Error) {
            DTLogger.error("Error setting is partially sent for session: $visitId")
        }
    }
}
