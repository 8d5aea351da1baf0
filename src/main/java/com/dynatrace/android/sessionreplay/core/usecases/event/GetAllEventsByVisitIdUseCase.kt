/*
 * Returns all events recorded for one visit, turning any repository failure into a logged error
 * and an empty list, so callers cannot tell a failed read from a visit with no events.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

class GetAllEventsByVisitIdUseCase(private val eventRepository: EventRepository) :
    UseCase<String, List<Event>> {

    override fun start(visitId: String): List<Event> {
        return when (val result = eventRepository.getByVisitId(visitId)) {
            is Result.Success -> result.data
            is Result.Error -> {
                // Logs the visit id with the error so the failure stays visible despite the empty
                // result.
                DTLogger.error("Error getting events for sessions $visitId: ${result.error}")
                emptyList()
            }
        }
    }
}
