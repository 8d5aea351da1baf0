/*
 * Looks up the data jobs belonging to one visit; the visit id is passed as the raw parameter, not
 * inside a Params wrapper.
 */
package com.dynatrace.android.sessionreplay.core.usecases.datajob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.model.DataJob

class GetSessionDataJobsUseCase(
    private val dataJobRepository: DataJobRepository,
) :
    UseCase<String, List<DataJob>> {
    /**
     * Returns the repository's list as is.
     */
    override fun start(visitId: String): List<DataJob> {
        return dataJobRepository.getByVisitId(visitId)
    }
}
