/*
 * Gives each table-specific subclass shared query and delete helpers over one SQLiteDatabase and
 * one table name. Every read goes through getResults, which queries all columns and hands each row
 * to the subclass's map. The typed lookups differ only in the selection string they build. Column
 * names are written into the SQL text, while the compared values are bound as arguments.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

abstract class BaseSqlDAO<T>(private val db: SQLiteDatabase, private val tableName: String) {

    /**
     * Called once per row while the cursor sits on that row, so it should read only the current
     * row and leave the cursor where it is.
     */
    abstract fun map(cursor: Cursor): T

    fun deleteByAttribute(attributeKey: String, attributeValue: String) {
        db.delete(
            tableName,
            "$attributeKey = ?",
            arrayOf(attributeValue)
        )
    }

    /**
     * With both arguments null, SQLiteDatabase.delete removes every row of the table.
     */
    fun deleteAllRecords(whereClause: String? = null, whereArgs: Array<String>? = null) {
        db.delete(
            tableName,
            whereClause,
            whereArgs
        )
    }

    fun getAllRecords(): List<T> {
        return getResults()
    }

    fun getByAttribute(attributeKey: String, attributeValue: String, orderBy: String? = null): List<T> {
        return getResults("$attributeKey = ?", arrayOf(attributeValue), orderBy)
    }

    /**
     * Both bounds are inclusive: start "10" and end "20" match 10 and 20 as well as the values
     * between them.
     */
    fun getByRange(attributeKey: String, attributeRangeStartValue: String, attributeRangeEndValue: String, orderBy: String? = null): List<T> {
        return getResults("$attributeKey >= ? AND $attributeKey <= ?", arrayOf(attributeRangeStartValue, attributeRangeEndValue), orderBy)
    }

    /**
     * Returns the first matching row, or null when none match; no order is requested, so with
     * duplicates SQLite decides which row comes first.
     */
    fun findByAttribute(idColumn: String, id: String): T? {
        val res = getByAttribute(idColumn, id)
        return if (res.isEmpty()) {
            null
        } else {
            res[0]
        }
    }

    fun getResults(selection: String? = null, selectionArgs: Array<String>? = null, orderBy: String? = null): List<T> {
        val cursor = db.query(
            tableName,
            null,
            selection,
            selectionArgs,
            null,
            null,
            orderBy
        )
        val ret = mutableListOf<T>()
        while (cursor.moveToNext()) {
            ret.add(map(cursor))
        }
        cursor.close()
        return ret
    }

    fun getDatabase(): SQLiteDatabase {
        return db
    }
}
