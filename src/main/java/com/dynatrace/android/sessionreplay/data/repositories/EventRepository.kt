/*
 * Event storage facade over EventDAO in which every call is forwarded as is, so the repository
 * keeps no state and any validation or error reporting lives in the DAO.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.EventDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

class EventRepository internal constructor(
    private val eventDAO: EventDAO
) {
    fun delete(eventId: String) {
        eventDAO.delete(eventId)
    }
    /**
     * This overload takes event ids, not events, and maps to the DAO's deleteAll with just the
     * listed ids.
     */
    fun delete(events: List<String>) {
        eventDAO.deleteAll(events)
    }
    fun create(event: Event, visitId: String): Result<Event, DataError> = eventDAO.create(event, visitId)
    fun get(eventId: String): Result<Event, DataError> = eventDAO.get(eventId)
    fun getAll(): Result<List<Event>, DataError> = eventDAO.getAll()
    /**
     * Both bounds are passed through unchanged, so whether they are inclusive is decided by the
     * DAO.
     */
    fun getBetweenSystemTimes(systemStartTime: Long, systemEndTime: Long): Result<List<Event>, DataError> = eventDAO.getBetweenSystemTimes(systemStartTime, systemEndTime)
    fun getByVisitId(visitId: String): Result<List<Event>, DataError> = eventDAO.getByVisitId(visitId)
    fun update(events: List<Event>): Result<List<Event>, DataError> = eventDAO.update(events)
}
