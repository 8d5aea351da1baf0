/*
 * Finds the latest event time of a session from its stored events and saves it as the session's
 * last-event timestamp.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.model.Durable
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Session

internal class RefreshSessionEndTimeUseCase(
    private val getEventsUseCase: GetAllEventsByVisitIdUseCase,
    private val updateSessionLastEventTimeUseCase: UpdateSessionLastEventTimeUseCase
) : UseCaseNoResult<Session> {
    override fun start(session: Session) {
        val sessionEvents = getEventsUseCase.start(session.visitId)

        // Sessions with no events keep their stored time; this check also keeps maxOf from
        // throwing on an empty list.
        if (sessionEvents.isNotEmpty()) {
            updateSessionLastEventTimeUseCase.start(
                UpdateSessionLastEventTimeUseCase.Params(
                    visitId = session.visitId,
                    lastEventTimestamp = getLatestEvenTimestamp(events = sessionEvents)
                )
            )
        }
    }

    /**
     * Durable events count by their end time, others by their start time. For example, an event
     * starting at 100 and a Durable event ending at 250 give 250.
     */
    private fun getLatestEvenTimestamp(events: List<Event>) = events.maxOf {
        when (it) {
            is Durable -> it.endTime
            else -> it.startTime
        }
    }.time
}
