/*
 * Stores a new session by passing it to the repository's create call and returns the repository's
 * Result unchanged, either the session or a DataError.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session

internal class SaveSessionUseCase(
    private val sessionRepository: SessionRepository
) : UseCase<SaveSessionUseCase.SaveSessionParams, Result<Session, DataError>> {

    override fun start(params: SaveSessionParams): Result<Session, DataError> =
        sessionRepository.create(params.session)

    /**
     * Wraps the session to save so the use case fits the generic UseCase parameter type.
     */
    data class SaveSessionParams(
        val session: Session
    ) : UseCase.Params()
}
