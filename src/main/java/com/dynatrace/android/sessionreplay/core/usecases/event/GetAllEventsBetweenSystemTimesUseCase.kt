/*
 * Fetches events whose system times fall between two bounds and narrows the repository's error to
 * Unit, so callers learn only that the lookup failed, not why.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

class GetAllEventsBetweenSystemTimesUseCase(private val eventRepository: EventRepository) :
    UseCase<GetAllEventsBetweenSystemTimesUseCase.Params, Result<List<Event>, Unit>> {
    override fun start(params: Params): Result<List<Event>, Unit> {
        // Success is rebuilt because the error type changes; an Error from the repository always
        // becomes Error(Unit).
        return when (val result = eventRepository.getBetweenSystemTimes(params.systemStartTime, params.systemEndTime)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> Result.Error(Unit)
        }
    }

    data class Params(
        val systemStartTime: Long,
        val systemEndTime: Long,
    ) : UseCase.Params()
}
