/*
 * Deletes the single session whose visit id is given in Params by delegating to the session
 * repository.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

internal class DeleteSessionUseCase(private val sessionRepository: SessionRepository) :
    UseCaseNoResult<DeleteSessionUseCase.Params> {
    override fun start(params: Params) {
        sessionRepository.delete(params.visitId)
    }

    /**
     * Wraps the visit id so the use case fits the UseCase parameter type.
     */
    class Params(val visitId: String) : UseCase.Params()
}
