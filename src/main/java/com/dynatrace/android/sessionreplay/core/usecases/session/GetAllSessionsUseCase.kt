/*
 * Loads all stored sessions, and turns a repository error into an empty list after logging it.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParams
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session

internal class GetAllSessionsUseCase(private val sessionRepository: SessionRepository) :
    UseCaseNoParams<List<Session>> {
    override fun start(): List<Session> =
        when (val result = sessionRepository.getAll()) {
            is Result.Success -> result.data
            is Result.Error -> {
                // Callers cannot tell a failed read from having no sessions, since both yield an
                // empty list; the failure shows up only in this log line.
                DTLogger.error("Error getting all sessions: ${result.error}")
                emptyList()
            }
        }
}
