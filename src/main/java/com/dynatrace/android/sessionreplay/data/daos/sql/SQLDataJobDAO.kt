/*
 * Persists data jobs in the datajob table, keyed by their id column, with payload, protocol
 * version, visit and start time as separate columns. create inserts a row and then looks it up by
 * the job's own id, so the caller gets back what the table now holds. A lookup by id returns a
 * Result with NotFound for a missing job. The list queries return plain lists that are empty when
 * nothing matches.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.DataJobDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result

internal class SQLDataJobDAO(
    db: SQLiteDatabase,
    private val mapper: Mapper<Cursor, DataJob>
) : BaseSqlDAO<DataJob>(db, TABLE), DataJobDAO {

    private companion object {
        private const val TABLE = "datajob"
    }

    override fun map(cursor: Cursor): DataJob {
        return mapper.map(cursor)
    }

    /**
     * startTime is stored through its time property rather than as the object itself, so anything
     * reading start_time gets that value.
     */
    private fun getDataJobContentValues(dataJob: DataJob): ContentValues {
        val values = ContentValues()
        values.put("id", dataJob.id)
        values.put("protocol_version", dataJob.protocolVersion)
        values.put("data", dataJob.data)
        values.put("visit_id", dataJob.visitId)
        values.put("start_time", dataJob.startTime.time)
        return values
    }

    // region create

    override fun create(dataJob: DataJob): Result<DataJob, DataError> {
        val columns = getDataJobContentValues(dataJob)
        return try {
            // The returned row id is ignored, and the read-back uses dataJob.id instead.
            getDatabase().insertOrThrow(TABLE, null, columns)
            get(dataJob.id)
        } catch (e: SQLException) {
            // When the insert fails, SaveError is returned and no row is read back.
            Result.Error(DataError.SaveError(e))
        }
    }

    // endregion

    // region delete

    override fun delete(id: String) {
        deleteByAttribute("id", id)
    }

    /**
     * Passes no where clause, so every stored job is removed.
     */
    override fun deleteAll() {
        deleteAllRecords()
    }

    // endregion

    // region get

    override fun get(id: String): Result<DataJob, DataError> {
        val dataJob = findByAttribute("id", id)
        return if (dataJob != null) Result.Success(dataJob) else Result.Error(DataError.NotFound)
    }

    override fun getAll(): List<DataJob> {
        return getAllRecords()
    }

    override fun getByVisitId(visitId: String): List<DataJob> {
        return getByAttribute("visit_id", visitId)
    }

    // endregion
}
