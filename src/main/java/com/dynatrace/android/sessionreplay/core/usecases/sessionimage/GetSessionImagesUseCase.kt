/*
 * Fetches the stored session images for a visit ID from the repository and returns the list on
 * success. On failure it logs the error and returns an empty list, so callers cannot tell a failed
 * read from a visit with no images.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sessionimage

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionImageRepository
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionImage

class GetSessionImagesUseCase(private val sessionImageRepository: SessionImageRepository):
    UseCase<String, List<SessionImage>> {

    override fun start(visitId: String): List<SessionImage> {
        val result = sessionImageRepository.getByVisitId(visitId)
        return when (result) {
            is Result.Success -> result.data
            is Result.Error -> {
                DTLogger.error("Error getting images for session $visitId: ${result.error}")
                listOf()
            }
        }
    }
}
