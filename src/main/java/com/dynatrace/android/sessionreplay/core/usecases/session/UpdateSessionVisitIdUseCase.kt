/*
 * Changes a stored session's visit id from the old value to the new one through the session
 * repository. The call returns nothing, so a failure shows up only as a logged error.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result

internal class UpdateSessionVisitIdUseCase(
    private val sessionRepository: SessionRepository
) : UseCaseNoResult<UpdateSessionVisitIdUseCase.Params> {

    data class Params(
        val oldVisitId: String,
        val newVisitId: String
    ) : UseCase.Params()

    override fun start(params: Params) {
        val sessionResult = sessionRepository.updateVisitId(params.oldVisitId, params.newVisitId)
        /**
         * Success results are discarded, so callers cannot tell whether the visit id was changed.
         */
        if (sessionResult is Result.Error) {
            DTLogger.error("Error trying to update session visitId: ${sessionResult.error}")
        }
    }
}
