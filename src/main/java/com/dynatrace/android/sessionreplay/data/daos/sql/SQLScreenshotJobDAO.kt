/*
 * Keeps screenshot jobs in the screenshotjob table, each row holding the job id, visit and visitor
 * ids, a time and the screenshot id. create inserts a row and reads it back by the job's id, so
 * callers get either the stored form or an error. Lookups by id map a missing row to NotFound.
 * List queries always succeed, possibly with an empty list.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.ScreenshotJobDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

internal class SQLScreenshotJobDAO(
    db: SQLiteDatabase,
    private val mapper: Mapper<Cursor, ScreenshotJob>
) : BaseSqlDAO<ScreenshotJob>(db, TABLE),
    ScreenshotJobDAO {

    private companion object {
        private const val TABLE = "screenshotjob"
    }

    override fun map(cursor: Cursor): ScreenshotJob {
        return mapper.map(cursor)
    }

    /**
     * Builds the column set for an insert; time is stored through its time property rather than as
     * the object itself.
     */
    private fun getScreenshotJobContentValues(dataJob: ScreenshotJob): ContentValues {
        val values = ContentValues()
        values.put("id", dataJob.id)
        values.put("visit_id", dataJob.visitId)
        values.put("visitor_id", dataJob.visitorId)
        values.put("time", dataJob.time.time)
        values.put("screenshot_id", dataJob.screenshotId)
        return values
    }

    // region create

    override fun create(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError> {
        val columns = getScreenshotJobContentValues(screenshotJob)
        return try {
            // The row id from insertOrThrow is unused, and the read-back goes by screenshotJob.id.
            getDatabase().insertOrThrow(TABLE, null, columns)
            get(screenshotJob.id)
        } catch (e: SQLException) {
            // When the insert fails, SaveError is returned without attempting the read-back.
            Result.Error(DataError.SaveError(e))
        }
    }

    // endregion

    // region delete

    override fun delete(id: String) {
        deleteByAttribute("id", id)
    }

    /**
     * Passes no where clause, so every screenshot job is deleted regardless of visit.
     */
    override fun deleteAll() {
        deleteAllRecords()
    }

    // endregion

    // region get

    override fun get(id: String): Result<ScreenshotJob, DataError> {
        val screenshotJob = findByAttribute("id", id)
        return if (screenshotJob != null) Result.Success(screenshotJob) else Result.Error(DataError.NotFound)
    }

    override fun getAll(): Result<List<ScreenshotJob>, DataError> {
        return Result.Success(getAllRecords())
    }

    /**
     * No order is requested, so rows come back in whatever order SQLite returns.
     */
    override fun getByVisitId(visitId: String): Result<List<ScreenshotJob>, DataError> {
        return Result.Success(getByAttribute("visit_id", visitId))
    }

    // endregion
}
