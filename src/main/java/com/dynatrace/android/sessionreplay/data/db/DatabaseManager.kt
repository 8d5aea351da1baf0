/*
 * Keeps one shared writable SQLite connection and builds each data-access object on it only when
 * it is first asked for. getInstance returns a single process-wide manager made from the
 * application context, while getInstanceForTesting returns a separate one. The connection opens
 * through SQLHelper the first time any DAO is built, which is when the schema gets created or
 * rebuilt. Each DAO getter checks its backing field, then checks again under the manager's lock
 * before building the SQL implementation with its mapper, so repeated calls return the same
 * object. The event DAO is built on top of the checkpoint DAO, which is not exposed outside the
 * class.
 */
package com.dynatrace.android.sessionreplay.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.CheckpointDAO
import com.dynatrace.android.sessionreplay.data.daos.DataJobDAO
import com.dynatrace.android.sessionreplay.data.daos.EventDAO
import com.dynatrace.android.sessionreplay.data.daos.LogDAO
import com.dynatrace.android.sessionreplay.data.daos.ScreenshotJobDAO
import com.dynatrace.android.sessionreplay.data.daos.SelfMonitoringDAO
import com.dynatrace.android.sessionreplay.data.daos.SessionDAO
import com.dynatrace.android.sessionreplay.data.daos.SessionImageDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLCheckpointDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLDataJobDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLEventDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLLogDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLScreenshotJobDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLSelfMonitoringDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLSessionDAO
import com.dynatrace.android.sessionreplay.data.daos.sql.SQLSessionImageDAO
import com.dynatrace.android.sessionreplay.data.db.sqlite.SQLHelper
import com.dynatrace.android.sessionreplay.data.mappers.CheckpointMapper
import com.dynatrace.android.sessionreplay.data.mappers.DataJobMapper
import com.dynatrace.android.sessionreplay.data.mappers.FromEventMapper
import com.dynatrace.android.sessionreplay.data.mappers.LogMapper
import com.dynatrace.android.sessionreplay.data.mappers.ScreenshotJobMapper
import com.dynatrace.android.sessionreplay.data.mappers.SelfMonitoringMapper
import com.dynatrace.android.sessionreplay.data.mappers.SessionImageMapper
import com.dynatrace.android.sessionreplay.data.mappers.SessionMapper
import com.dynatrace.android.sessionreplay.data.mappers.ToEventMapper

internal class DatabaseManager private constructor(
    context: Context
) {

    /**
     * The constructor does not open the database; the first DAO getter does, and that call can run
     * SQLHelper's onCreate or onUpgrade. Kotlin's default lazy mode is synchronized, so concurrent
     * first callers share one connection.
     */
    private val db: SQLiteDatabase by lazy { SQLHelper(context).writableDatabase }

    private var _checkpointDAO: CheckpointDAO? = null
    /**
     * Private because it is only used to build the event DAO, which hands checkpoint work to it.
     */
    private val checkpointDAO: CheckpointDAO
        get() = _checkpointDAO ?: synchronized(this) {
            // The second null check inside the lock means two threads that both saw null build
            // only one DAO; the later thread finds the field already set. The other DAO getters
            // follow the same pattern.
            _checkpointDAO ?: SQLCheckpointDAO(db, CheckpointMapper()).also {
                _checkpointDAO = it
            }
        }

    private var _dataJobDAO: DataJobDAO? = null
    val dataJobDAO: DataJobDAO
        get() = _dataJobDAO ?: synchronized(this) {
            _dataJobDAO ?: SQLDataJobDAO(db, DataJobMapper()).also {
                _dataJobDAO = it
            }
        }

    private var _eventDAO: EventDAO? = null
    val eventDAO: EventDAO
        get() = _eventDAO ?: synchronized(this) {
            // Reading checkpointDAO here takes the same lock again on the same thread, which works
            // because synchronized is reentrant; the checkpoint DAO is therefore built before the
            // event DAO.
            _eventDAO ?: SQLEventDAO(db, ToEventMapper(), FromEventMapper(), checkpointDAO).also {
                _eventDAO = it
            }
        }

    private var _logDAO: LogDAO? = null
    val logDAO: LogDAO
        get() = _logDAO ?: synchronized(this) {
            _logDAO ?: SQLLogDAO(db, LogMapper()).also {
                _logDAO = it
            }
        }

    private var _screenshotJobDAO: ScreenshotJobDAO? = null
    val screenshotJobDAO: ScreenshotJobDAO
        get() = _screenshotJobDAO ?: synchronized(this) {
            _screenshotJobDAO ?: SQLScreenshotJobDAO(db, ScreenshotJobMapper()).also {
                _screenshotJobDAO = it
            }
        }

    private var _selfMonitoringDAO: SelfMonitoringDAO? = null
    val selfMonitoringDAO: SelfMonitoringDAO
        get() = _selfMonitoringDAO ?: synchronized(this) {
            _selfMonitoringDAO ?: SQLSelfMonitoringDAO(db, SelfMonitoringMapper()).also {
                _selfMonitoringDAO = it
            }
        }

    private var _sessionDAO: SessionDAO? = null
    val sessionDAO: SessionDAO
        get() = _sessionDAO ?: synchronized(this) {
            _sessionDAO ?: SQLSessionDAO(db, SessionMapper()).also {
                _sessionDAO = it
            }
        }

    private var _sessionImageDAO: SessionImageDAO? = null
    val sessionImageDAO: SessionImageDAO
        get() = _sessionImageDAO ?: synchronized(this) {
            _sessionImageDAO ?: SQLSessionImageDAO(db, SessionImageMapper()).also { _sessionImageDAO = it }
        }

    companion object {

        /**
         * Volatile makes a stored instance visible to other threads' unlocked first check in
         * getInstance.
         */
        @Volatile
        private var instance: DatabaseManager? = null

        /**
         * Gets thread-safe singleton instance on repeated calls.
         */
        @JvmStatic
        fun getInstance(context: Context): DatabaseManager {
            return instance ?: synchronized(this) {
                // Only the application context is kept, so the singleton never holds an activity.
                // Once an instance exists, the context passed on later calls is ignored.
                instance ?: DatabaseManager(context.applicationContext).also { instance = it }
            }
        }

        /**
         * Creates a new, non-shared instance for testing.
         */
        @JvmStatic
        fun getInstanceForTesting(context: Context): DatabaseManager {
            // Every call makes a new manager with its own connection and DAOs, but it opens the
            // same database file name.
            return DatabaseManager(context.applicationContext)
        }
    }
}
