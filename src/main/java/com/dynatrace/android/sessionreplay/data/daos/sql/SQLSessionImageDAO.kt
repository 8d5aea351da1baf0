/*
 * Persists SessionImage rows in the sessionimage table, where the caller supplies the id together
 * with the visit_id and screenshot_id. Because the id is known before the insert, create can read
 * the row back directly through get(sessionImage.id). Reads are by image id, by visit id for all
 * images of a visit, or unfiltered. Deletes target one id or the whole table.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.SessionImageDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionImage

/**
 * The implementation of [SessionImageDAO] using SQL which maps the database table SessionImage and is
 * responsible of writing, reading, updating and deleting records from the database accordingly.
 */
class SQLSessionImageDAO(db: SQLiteDatabase, private val mapper: Mapper<Cursor, SessionImage>) :
    BaseSqlDAO<SessionImage>(db, TABLE), SessionImageDAO {

    companion object {
        private const val TABLE = "sessionimage"
    }

    /**
     * The id is written explicitly here, unlike the self-monitoring table, so a duplicate id
     * surfaces as an insert failure.
     */
    private fun getSessionImageContentValues(sessionImage: SessionImage): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("id", sessionImage.id)
        contentValues.put("visit_id", sessionImage.visitId)
        contentValues.put("screenshot_id", sessionImage.screenshotId)
        return contentValues
    }

    /**
     * An insert failure becomes SaveError. A successful insert returns whatever get finds for the
     * same id, which is NotFound if the row cannot be read back.
     */
    override fun create(sessionImage: SessionImage): Result<SessionImage, DataError> {
        val contentValues = getSessionImageContentValues(sessionImage)

        return try {
            getDatabase().insertOrThrow(TABLE, null, contentValues)
            get(sessionImage.id)
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    override fun delete(id: String) {
        deleteByAttribute("id", id)
    }

    override fun deleteAll() {
        deleteAllRecords()
    }

    override fun get(id: String): Result<SessionImage, DataError> {
        val sessionImage = findByAttribute("id", id)
        return if (sessionImage != null) {
            Result.Success(sessionImage)
        } else {
            Result.Error(DataError.NotFound)
        }
    }

    override fun getAll(): Result<List<SessionImage>, DataError> = Result.Success(getAllRecords())

    /**
     * There is no error path: the list returned by the base helper is always wrapped in Success.
     */
    override fun getByVisitId(visitId: String): Result<List<SessionImage>, DataError> {
        return Result.Success(getByAttribute("visit_id", visitId))
    }

    /**
     * Provides the row conversion required by the base class by delegating to the injected mapper.
     */
    override fun map(cursor: Cursor): SessionImage {
        return mapper.map(cursor)
    }
}
