/*
 * Saves one log. It passes the log straight to LogRepository.create and returns that Result
 * unchanged, typed with the saved Log and a DataError; no validation or mapping happens here.
 */
package com.dynatrace.android.sessionreplay.core.usecases.log

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

internal class SaveLogUseCase(
    private val logRepository: LogRepository,
) : UseCase<SaveLogUseCase.Params, Result<Log, DataError>> {

    override fun start(params: Params): Result<Log, DataError> {
        return logRepository.create(params.log)
    }

    /**
     * Wraps a single Log as this use case's input.
     */
    data class Params(val log: Log) : UseCase.Params()
}
