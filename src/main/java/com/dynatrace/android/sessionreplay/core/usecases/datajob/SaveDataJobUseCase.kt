/*
 * Persists a new data job through the repository's create call and returns its Result untouched,
 * so callers see either the stored DataJob or a DataError and must handle both.
 */
package com.dynatrace.android.sessionreplay.core.usecases.datajob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result

class SaveDataJobUseCase(private val dataJobRepository: DataJobRepository) :
    UseCase<SaveDataJobUseCase.SaveDataJobParams, Result<DataJob, DataError>> {
    override fun start(params: SaveDataJobParams): Result<DataJob, DataError> {
        return dataJobRepository.create(params.dataJob)
    }

    /**
     * Plain class rather than data class, so params compare by reference.
     */
    class SaveDataJobParams(
        val dataJob: DataJob
    ) : UseCase.Params()
}
