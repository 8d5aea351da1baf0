/*
 * Reads the stored logs for one visit. It passes the visit id straight to
 * LogRepository.getByVisitId and returns that Result unchanged, typed with the log list and a
 * DataError, with no filtering or mapping here.
 */
package com.dynatrace.android.sessionreplay.core.usecases.log

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

internal class GetLogsByVisitIdUseCase(
    private val logRepository: LogRepository
) : UseCase<GetLogsByVisitIdUseCase.Params, Result<List<Log>, DataError>> {

    override fun start(params: Params): Result<List<Log>, DataError> {
        return logRepository.getByVisitId(params.visitId)
    }

    data class Params(val visitId: String) : UseCase.Params()
}
