/*
 * Persists Session rows keyed by visit_id rather than a numeric id, so every read, update and
 * delete here matches on that column. create inserts the row and then returns the result of get,
 * so the caller receives the row as the database stored it. Each single-field update builds its
 * own ContentValues and passes it to updateValues. updateValues turns zero affected rows into
 * NotFound and an SQLException into UpdateError. updateState applies the same rules inline.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.SessionDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState

/**
 * The implementation of [SessionDAO] using SQL which maps the database table Session and is
 * responsible of writing, reading, updating and deleting records from the database accordingly.
 */
class SQLSessionDAO(db: SQLiteDatabase, private val mapper: Mapper<Cursor, Session>) :
    BaseSqlDAO<Session>(db, TABLE), SessionDAO {

    private companion object {
        private const val TABLE = "session"
    }

    override fun get(id: String): Result<Session, DataError> {
        // A missing visit id gives a null lookup, which is reported as NotFound rather than
        // thrown.
        val session = findByAttribute("visit_id", id)
        return if (session != null) {
            Result.Success(session)
        } else {
            Result.Error(DataError.NotFound)
        }
    }

    override fun getAll(): Result<List<Session>, DataError> = Result.Success(getAllRecords())

    /**
     * An insert failure, such as a constraint violation raised by insertOrThrow, becomes
     * SaveError. If the insert succeeds but the read-back by visitId finds nothing, the result is
     * NotFound.
     */
    override fun create(session: Session): Result<Session, DataError> {
        val contentValues = ContentValues()
        contentValues.put("visit_id", session.visitId)
        contentValues.put("device_height", session.deviceHeight)
        contentValues.put("device_width", session.deviceWidth)
        contentValues.put("is_partially_sent", session.isPartiallySent)
        contentValues.put("did_crash", session.didCrash)
        contentValues.put("last_event_timestamp", session.lastEventTimestamp)
        // Only the state's state value is stored, so the mapper must rebuild a SessionState from
        // that column when reading.
        contentValues.put("state", session.sessionState.state)

        return try {
            getDatabase().insertOrThrow(TABLE, null, contentValues)
            get(session.visitId)
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    override fun delete(id: String) {
        deleteByAttribute("visit_id", id)
    }

    override fun deleteAll() {
        deleteAllRecords()
    }

    /**
     * This rewrites the key column itself. After it succeeds, lookups must use newId. The Success
     * still carries oldId because updateValues returns the id it matched on; for example,
     * updateVisitId("a", "b") yields Success("a").
     */
    override fun updateVisitId(oldId: String, newId: String): Result<String, DataError> {
        val values = ContentValues().apply {
            put("visit_id", newId)
        }
        return updateValues(values, oldId)
    }

    override fun updateIsPartiallySent(id: String, isPartiallySent: Boolean): Result<String, DataError> {
        val values = ContentValues().apply {
            put("is_partially_sent", isPartiallySent)
        }
        return updateValues(values, id)
    }

    override fun updateDidCrash(id: String, didCrash: Boolean): Result<String, DataError> {
        val values = ContentValues().apply {
            put("did_crash", didCrash)
        }
        return updateValues(values, id)
    }

    override fun updateLastEventTimestamp(
        id: String,
        lastEventTimestamp: Long
    ): Result<String, DataError> {
        val values = ContentValues().apply {
            put("last_event_timestamp", lastEventTimestamp)
        }
        return updateValues(values, id)
    }

    /**
     * Uses the same visit_id match, zero-rows-means-NotFound rule and UpdateError mapping as
     * updateValues, but written out inline.
     */
    override fun updateState(id: String, state: SessionState): Result<String, DataError> {
        val contentValues = ContentValues()
        contentValues.put("state", state.state)

        return try {
            val updatedRows = getDatabase().update(
                TABLE,
                contentValues,
                "visit_id = ?",
                arrayOf(id)
            )

            if (updatedRows > 0) {
                Result.Success(id)
            } else {
                Result.Error(DataError.NotFound)
            }
        } catch (e: SQLException) {
            Result.Error(DataError.UpdateError(e))
        }
    }

    override fun map(cursor: Cursor): Session {
        return mapper.map(cursor)
    }

    /**
     * update returns the number of affected rows. An unknown id gives 0, which becomes NotFound,
     * and a positive count returns the id that was passed in. No check limits how many rows a
     * visit_id may match.
     */
    private fun updateValues(values: ContentValues, id: String): Result<String, DataError> {
        return try {
            val updated = getDatabase().update(TABLE, values, "visit_id = ?", arrayOf(id))
            if (updated > 0) {
                Result.Success(id)
            } else {
                Result.Error(DataError.NotFound)
            }
        } catch (e: SQLException) {
            Result.Error(DataError.UpdateError(e))
        }
    }
}
