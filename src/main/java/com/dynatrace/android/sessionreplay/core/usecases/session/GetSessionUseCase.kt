/*
 * Fetches one session by visit id from the repository and passes the result through unchanged,
 * logging failures on the way.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.utils.logError
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session

internal class GetSessionUseCase(
    private val sessionRepository: SessionRepository,
    private val logUseCase: SaveLogUseCase,
) : UseCase<String, Result<Session, DataError>> {
    override fun start(
        visitId: String,
    ): Result<Session, DataError> =
        when (val result = sessionRepository.get(visitId)) {
            is Result.Error -> {
                // The failure is recorded through the save-log use case with the visit id passed
                // along with the message. The original Error object is then returned to the caller
                // as is.
                logUseCase.logError(visitId, "Error getting session with visit id $visitId: ${result.error}")
                result
            }

            is Result.Success -> result
        }
}
