/*
 * Stores events in the event table and keeps the checkpoints of gesture events in a separate table
 * through the injected checkpoint store. Two mappers convert between rows and events, one for each
 * direction. map re-attaches checkpoints whenever a gesture event is read, so every read path
 * returns gestures with their checkpoints, including the read-back at the end of create. Writes go
 * in this order: the event row, then its checkpoints, then a read-back by the event's id.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.CheckpointDAO
import com.dynatrace.android.sessionreplay.data.daos.EventDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.Checkpoint
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.GestureEvent
import com.dynatrace.android.sessionreplay.model.Result

internal class SQLEventDAO(
    db: SQLiteDatabase,
    private val toEventMapper: Mapper<Cursor, Event>,
    private val fromEventMapper: Mapper<Event, ContentValues>,
    private val checkpointDAO: CheckpointDAO
) : BaseSqlDAO<Event>(db, TABLE),
    EventDAO {

    private companion object {
        private const val TABLE = "event"
    }

    override fun map(cursor: Cursor): Event {
        val event = toEventMapper.map(cursor)
        if (event is GestureEvent) {
            // A failed checkpoint lookup yields null through getOrNull and leaves the gesture
            // without checkpoints rather than failing the read. Each gesture row costs one more
            // query here.
            val checkpoints: List<Checkpoint>? = checkpointDAO.getByEventId(event.id).getOrNull()
            checkpoints?.forEach {
                event.addCheckpoint(it)
            }
        }
        return event
    }

    /**
     * visit_id is added only when a visit id is passed; update passes null, so this method adds no
     * visit_id on updates.
     */
    private fun createContentValues(from: Event, visitId: String?): ContentValues {
        val contentValues = fromEventMapper.map(from)
        if (visitId != null) {
            contentValues.put("visit_id", visitId)
        }
        return contentValues
    }

    // region create

    override fun create(event: Event, visitId: String): Result<Event, DataError> {
        return try {
            getDatabase().insertOrThrow(TABLE, null, createContentValues(event, visitId))

            // The event row is inserted before its checkpoints, which reference it by event.id;
            // the result of each checkpoint create is not checked.
            if (event is GestureEvent) {
                val checkpoints = event.checkpoints
                checkpoints.forEach { checkpoint ->
                    checkpointDAO.create(checkpoint, event.id)
                }
            }
            get(event.id)
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    // endregion

    // region delete

    override fun delete(id: String) {
        deleteByAttribute("_id", id)
    }

    override fun deleteAll(eventsIds: List<String>) {
        // Returning early avoids building "_id IN ()", which is not valid SQL.
        if (eventsIds.isEmpty()) return
        val params = eventsIds.map { it }.toTypedArray()
        // Builds one placeholder per id. For three ids the fold yields " ?, ?, ?,", and removing
        // the trailing comma gives "_id IN ( ?, ?, ?)", filled from params in order.
        val whereInClause = eventsIds.fold("") { result, _ ->
            "$result ?,"
        }.removeSuffix(",")
        deleteAllRecords("_id IN ($whereInClause)", params)
    }

    // endregion

    // region get

    override fun get(id: String): Result<Event, DataError> {
        val event = findByAttribute("_id", id)
        return if (event != null) Result.Success(event) else Result.Error(DataError.NotFound)
    }

    override fun getAll(): Result<List<Event>, DataError> {
        return Result.Success(getAllRecords())
    }

    /**
     * Both times are inclusive, and results come newest first by system_time.
     */
    override fun getBetweenSystemTimes(systemStartTime: Long, systemEndTime: Long): Result<List<Event>, DataError> {
        return Result.Success(getByRange("system_time", systemStartTime.toString(), systemEndTime.toString(), "system_time DESC"))
    }

    override fun getByVisitId(visitId: String): Result<List<Event>, DataError> {
        // Results are ordered by start_time, latest first.
        return Result.Success(getByAttribute("visit_id", visitId, "start_time DESC"))
    }

    // endregion

    // region update

    override fun update(events: List<Event>):Result<List<Event>, DataError> {
        // Each event is updated by its _id in a separate statement. The Success value is the input
        // list, not rows read back from the table.
        return try {
            events.forEach { event ->
                val columns = createContentValues(event, null)
                val whereClause = "_id = ?"
                val whereArgs = Array(1) { event.id }
                getDatabase().update(TABLE, columns, whereClause, whereArgs)
            }
            Result.Success(events)
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    // endregion
}
