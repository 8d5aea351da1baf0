/*
 * Stores and reads gesture checkpoints in the checkpoint table, each row tied to an event through
 * event_id. create writes the checkpoint's fields and then reads the saved row back through get,
 * so callers receive the stored version rather than their own input.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.CheckpointDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.Checkpoint
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result

internal class SQLCheckpointDAO(
    db: SQLiteDatabase,
    private val mapper: Mapper<Cursor, Checkpoint>
) : BaseSqlDAO<Checkpoint>(db, TABLE), CheckpointDAO {

    private companion object {

        private const val TABLE = "checkpoint"
    }

    override fun map(cursor: Cursor): Checkpoint = mapper.map(cursor)

    // region create

    override fun create(checkpoint: Checkpoint, eventId: String): Result<Checkpoint, DataError> {
        // The checkpoint's own id goes into _id, but the read-back uses the row id that
        // insertOrThrow returns.
        val values = ContentValues()
        values.put("_id", checkpoint.id)
        values.put("elapsed_time", checkpoint.elapsedTime)
        values.put("x", checkpoint.x)
        values.put("y", checkpoint.y)
        values.put("event_id", eventId)

        return try {
            val id = getDatabase().insertOrThrow(TABLE, null, values)
            get(id)
        } catch (e: SQLException) {
            // Failures raised by insertOrThrow become a SaveError instead of propagating; a
            // read-back that finds no row still gives NotFound.
            Result.Error(DataError.SaveError(e))
        }
    }

    // endregion

    // region delete

    override fun delete(id: Long) {
        deleteByAttribute("_id", id.toString())
    }

    // endregion

    // region get

    override fun get(id: Long): Result<Checkpoint, DataError> {
        // The numeric id is converted to a string and bound as the argument compared with _id.
        val checkpoint = findByAttribute("_id", id.toString())
        return if (checkpoint != null) Result.Success(checkpoint) else Result.Error(DataError.NotFound)
    }

    /**
     * Never an Error: an event without checkpoints yields Success with an empty list.
     */
    override fun getByEventId(eventId: String): Result<List<Checkpoint>, DataError> {
        return Result.Success(getByAttribute("event_id", eventId))
    }

    // endregion
}
