/*
 * Clears every stored data job through the repository in one call, taking no input and returning
 * nothing.
 */
package com.dynatrace.android.sessionreplay.core.usecases.datajob

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository

class DeleteAllDataJobsUseCase(private val dataJobRepository: DataJobRepository): UseCaseNoParamsNorResult {
    override fun start() {
        dataJobRepository.deleteAll()
    }
}
