/*
 * Declares storage for events created under a visit id and read by id, by visit or by a
 * system-time range, updated in bulk and deleted. Every method except the deletes returns a Result
 * with DataError.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

interface EventDAO {

    fun create(event: Event, visitId: String): Result<Event, DataError>

    fun get(id: String): Result<Event, DataError>

    fun getAll(): Result<List<Event>, DataError>

    fun getByVisitId(visitId: String): Result<List<Event>, DataError>

    fun getBetweenSystemTimes(systemStartTime: Long, systemEndTime: Long): Result<List<Event>, DataError>

    fun update(events: List<Event>): Result<List<Event>, DataError>

    fun delete(id: String)

    fun deleteAll(eventsIds: List<String>)
}
