/*
 * Saves log entries to the log table with their id, visit, time and value, and reads them back by
 * id or by visit. create inserts and then reads the row back. A failed insert becomes SaveError,
 * and a missing read-back becomes NotFound.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.LogDAO
import com.dynatrace.android.sessionreplay.data.mappers.LogMapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

internal class SQLLogDAO(
    db: SQLiteDatabase,
    private val mapper: LogMapper
) : BaseSqlDAO<Log>(db, TABLE), LogDAO {

    companion object {
        private const val TABLE = "log"
    }

    override fun map(cursor: Cursor): Log {
        return mapper.map(cursor)
    }

    // region create

    override fun create(log: Log): Result<Log, DataError> {
        // _id comes from log.id, while the read-back uses the row id returned by insertOrThrow.
        val values = ContentValues()
        values.put("_id", log.id)
        values.put("visit_id", log.visitId)
        values.put("time", log.time)
        values.put("value", log.value)

        return try {
            val id = getDatabase().insertOrThrow(TABLE, null, values)
            get(id)
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    // endregion

    // region delete

    override fun deleteAll() {
        // Removes every log row across all visits.
        deleteAllRecords()
    }

    // endregion

    // region get

    override fun get(id: Long): Result<Log, DataError> {
        val log = findByAttribute("_id", id.toString())
        return if (log != null) Result.Success(log) else Result.Error(DataError.NotFound)
    }

    /**
     * Always Success; an unknown visit gives an empty list.
     */
    override fun getByVisitId(visitId: String): Result<List<Log>, DataError> {
        return Result.Success(getByAttribute("visit_id", visitId))
    }

    // endregion
}
