/*
 * Deletes a batch of events by reducing each to its id and passing the id list to the repository
 * in one call.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.Event

class DeleteEventsUseCase(
    private val eventRepository: EventRepository
) : UseCase<ArrayList<Event>, Unit> {
    override fun start(events: ArrayList<Event>) {
        // An empty input still reaches the repository as an empty id list.
        eventRepository.delete(events.map { it.id })
    }
}
