/*
 * Deletes all stored sessions through the session repository, taking no input and returning
 * nothing.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

internal class DeleteAllSessionsUseCase(private val sessionRepository: SessionRepository) :
    UseCaseNoParamsNorResult {
    override fun start() {
        sessionRepository.deleteAll()
    }
}
