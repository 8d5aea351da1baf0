/*
 * Stores and reads self-monitoring records in the selfmonitoring table, building on the BaseSqlDAO
 * helpers and wrapping results in Result. Reads can return every record, filter by type code, or
 * filter by type code and visit id together. create inserts a row without an id and then reads it
 * back by the row id the database generated, so the returned object carries that id. delete builds
 * one parameterized IN clause covering every record passed to it.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils

import com.dynatrace.android.sessionreplay.data.daos.SelfMonitoringDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringType

import java.util.Collections

class SQLSelfMonitoringDAO(db: SQLiteDatabase, private val mapper: Mapper<Cursor, SelfMonitoringSerializedData>) :
    BaseSqlDAO<SelfMonitoringSerializedData>(db, TABLE), SelfMonitoringDAO {

    private companion object {
        private const val TABLE = "selfmonitoring"
    }

    override fun getAll(): Result<List<SelfMonitoringSerializedData>, DataError> {
        // There is no error path: whatever the base helper returns is wrapped in Success.
        return Result.Success(getAllRecords())
    }

    override fun getAll(type: SelfMonitoringType): Result<List<SelfMonitoringSerializedData>, DataError> {
        // create stores the type as type.value, so the filter binds that same value, converted to
        // a string, as the query argument.
        return Result.Success(getResults("type = ?", arrayOf(type.value.toString())))
    }

    override fun getAll(
        visitId: String,
        type: SelfMonitoringType
    ): Result<List<SelfMonitoringSerializedData>, DataError> {
        return Result.Success(
            getResults(
                "type = ? AND visit_id = ?",
                arrayOf(type.value.toString(), visitId)
            )
        )
    }

    /**
     * No id is put into the values, so the database assigns it. insertOrThrow raises SQLException
     * on failure, which becomes SaveError. If the inserted row cannot be read back, the result is
     * NotFound instead.
     */
    override fun create(selfmoData: SelfMonitoringSerializedData): Result<SelfMonitoringSerializedData, DataError> {
        val contentValues = ContentValues()
        contentValues.put("visit_id", selfmoData.visitId)
        contentValues.put("creation_time", selfmoData.creationTime)
        contentValues.put("serialization", selfmoData.data)
        contentValues.put("type", selfmoData.type.value)

        return try {
            val rowId = getDatabase().insertOrThrow(
                TABLE,
                null,
                contentValues
            )

            // Read the inserted record back by its generated row id
            val insertedData = findByAttribute("id", rowId.toString())
            if (insertedData != null) {
                Result.Success(insertedData)
            } else {
                Result.Error(DataError.NotFound)
            }
        } catch (e: SQLException) {
            Result.Error(DataError.SaveError(e))
        }
    }

    /**
     * Builds one placeholder per record and binds the ids separately. For example, records with
     * ids 4, 7 and 9 produce "id in (?,?,?)" with the arguments "4", "7" and "9".
     */
    override fun delete(list: List<SelfMonitoringSerializedData>) {
        val entryIDs = list.map { it.id.toString() }.toList()
        val args =
            Collections.nCopies(entryIDs.size, "?")
        val ids = String.format("id in (%s)", TextUtils.join(",", args).toString())
        deleteAllRecords(ids, entryIDs.toTypedArray())
    }


    override fun deleteAll() {
        deleteAllRecords()
    }

    /**
     * Supplies the cursor-to-object conversion required by the base class by delegating to the
     * injected mapper.
     */
    override fun map(cursor: Cursor): SelfMonitoringSerializedData {
        return mapper.map(cursor)
    }
}
