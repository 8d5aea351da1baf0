/*
 * Reads every stored event and replaces the repository's error detail with Unit, so callers
 * receive either the full list or a bare failure signal.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParams
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

class GetAllEventsUseCase(private val eventRepository: EventRepository) :
    UseCaseNoParams<Result<List<Event>, Unit>> {

    override fun start(): Result<List<Event>, Unit> {
        // Success is rebuilt rather than returned because its error type parameter differs.
        return when (val result = eventRepository.getAll()) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> Result.Error(Unit)
        }
    }
}
