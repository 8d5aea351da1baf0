/*
 * Removes one data job, identified by its string id, by forwarding that id to the repository's
 * delete call.
 */
package com.dynatrace.android.sessionreplay.core.usecases.datajob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository

class DeleteDataJobUseCase(private val dataJobRepository: DataJobRepository) : UseCase<DeleteDataJobUseCase.DeleteDataJobParams, Unit> {
    override fun start(params: DeleteDataJobParams) {
        dataJobRepository.delete(params.dataJobId)
    }

    /**
     * Being a data class, two params with the same id compare equal.
     */
    data class DeleteDataJobParams(
        val dataJobId: String
    ) : UseCase.Params()
}
