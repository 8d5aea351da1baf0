/*
 * Persists a session image through the repository and hands back the repository's Result
 * unchanged, leaving any DataError for the caller to handle; no logging or validation happens
 * here.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sessionimage

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionImageRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionImage

class SaveSessionImageUseCase(private val sessionImageRepository: SessionImageRepository): UseCase<SessionImage, Result<SessionImage, DataError>> {
    override fun start(sessionImage: SessionImage): Result<SessionImage, DataError> =
        sessionImageRepository.create(sessionImage)
}
