/*
 * Opens the database file DATABASE_NAME at DATABASE_VERSION and leaves table creation and removal
 * to Contract. When the version goes up, all tables are dropped and recreated, so stored rows are
 * lost.
 */
package com.dynatrace.android.sessionreplay.data.db.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract

internal open class SQLHelper(
    context: Context
) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        Contract.createTables(db)
    }

    /**
     * This override replaces SQLiteOpenHelper's default, which throws on downgrade, so a file with
     * a newer version opens unchanged.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // no-ops
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        // enable foreign key constraints on every opened connection
        db.execSQL("PRAGMA foreign_keys = ON;")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Tables are dropped before onCreate recreates them from the current contract.
        Contract.dropTables(db)
        onCreate(db)
    }

    companion object {

        internal const val DATABASE_VERSION: Int = 19
        internal const val DATABASE_NAME: String = "dynatrace-sessionreplay.db"
    }
}
