/*
 * Defines the SQLite schema for session replay storage as name constants and CREATE/DROP
 * statements for eight tables, plus two helpers that run those statements in a fixed order. Each
 * nested object holds one table's name, its column names and its DDL, so queries elsewhere can use
 * the constants instead of literal strings. Session is the parent table: five tables reference its
 * visit_id, and checkpoint references event. SQLite applies the cascades declared here only when
 * foreign key enforcement is on for the connection.
 */
package com.dynatrace.android.sessionreplay.data.db.sqlite.contracts

import android.database.sqlite.SQLiteDatabase
import android.provider.BaseColumns

internal object Contract {
    /**
     * Creates parent tables before the tables that reference them: session first, and event before
     * checkpoint. None of the statements uses IF NOT EXISTS, so running this on a database that
     * already has one of these tables throws at that statement. Unless the caller wraps it in a
     * transaction, the tables created before that point remain.
     */
    fun createTables(db: SQLiteDatabase) {
        db.execSQL(SessionEntry.SQL_CREATE_TABLE)
        db.execSQL(SessionImageEntry.SQL_CREATE_TABLE)
        db.execSQL(EventEntry.SQL_CREATE_TABLE)
        db.execSQL(CheckpointEntry.SQL_CREATE_TABLE)
        db.execSQL(LogEntry.SQL_CREATE_TABLE)
        db.execSQL(DataJobEntry.SQL_CREATE_TABLE)
        db.execSQL(ScreenshotJobEntry.SQL_CREATE_TABLE)
        db.execSQL(SelfMonitoringEntry.SQL_CREATE_TABLE)
    }

    /**
     * Drops child tables before their parents: checkpoint goes before event, and every table that
     * references session goes before session. Self-monitoring has no foreign key, so its position
     * in the order does not matter. IF EXISTS turns each statement into a no-op for a missing
     * table, so this also runs on a partly created schema.
     */
    @Suppress("unused")
    fun dropTables(db: SQLiteDatabase) {
        db.execSQL(ScreenshotJobEntry.SQL_DROP_TABLE)
        db.execSQL(SessionImageEntry.SQL_DROP_TABLE)
        db.execSQL(DataJobEntry.SQL_DROP_TABLE)
        db.execSQL(LogEntry.SQL_DROP_TABLE)
        db.execSQL(CheckpointEntry.SQL_DROP_TABLE)
        db.execSQL(EventEntry.SQL_DROP_TABLE)
        db.execSQL(SessionEntry.SQL_DROP_TABLE)
        db.execSQL(SelfMonitoringEntry.SQL_DROP_TABLE)
    }

    /**
     * One row per visit, keyed by the text visit_id. With ON UPDATE CASCADE in the child tables,
     * changing a visit_id here rewrites the visit_id in every referencing row. Deleting a session
     * also removes its child rows.
     */
    object SessionEntry : BaseColumns {
        const val TABLE_NAME = "session"
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_IS_PARTIALLY_SENT = "is_partially_sent"
        const val COLUMN_DID_CRASH = "did_crash"
        const val COLUMN_LAST_EVENT_TIMESTAMP = "last_event_timestamp"
        const val COLUMN_DEVICE_HEIGHT = "device_height"
        const val COLUMN_DEVICE_WIDTH = "device_width"
        const val COLUMN_STATE = "state"

        const val SQL_CREATE_TABLE =
            "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_VISIT_ID TEXT PRIMARY KEY," +
                "$COLUMN_DEVICE_HEIGHT INTEGER," +
                "$COLUMN_DEVICE_WIDTH INTEGER," +
                "$COLUMN_IS_PARTIALLY_SENT BOOLEAN," +
                "$COLUMN_DID_CRASH BOOLEAN," +
                "$COLUMN_LAST_EVENT_TIMESTAMP INTEGER," +
                "$COLUMN_STATE INTEGER" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * Maps a visit to screenshot ids. Only visit_id is a foreign key; screenshot_id is plain text
     * that SQLite does not check against any table.
     */
    object SessionImageEntry : BaseColumns {
        const val TABLE_NAME = "sessionimage"
        const val COLUMN_ID = "id"
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_SCREENSHOT_ID = "screenshot_id"

        const val SQL_CREATE_TABLE =
            "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_ID TEXT PRIMARY KEY," +
                "$COLUMN_VISIT_ID TEXT," +
                "$COLUMN_SCREENSHOT_ID TEXT," +
                "FOREIGN KEY($COLUMN_VISIT_ID) references ${SessionEntry.TABLE_NAME}(${SessionEntry.COLUMN_VISIT_ID}) ON DELETE CASCADE ON UPDATE CASCADE" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * Events use a TEXT primary key, so SQLite does not generate ids and the caller must supply a
     * unique _id for each row. Deleting a session removes its events, and through the checkpoint
     * foreign key it also removes their checkpoints, a two-level cascade.
     */
    object EventEntry : BaseColumns {
        const val TABLE_NAME = "event"
        const val COLUMN_EVENT_ID = "_id"
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_START_TIME = "start_time"
        const val COLUMN_SCREENSHOT_ID = "screenshot_id"
        const val COLUMN_SCREENSHOT_SIZE = "screenshot_size"
        const val COLUMN_INPUT_FIELD = "input_field"
        const val COLUMN_INPUT_VALUE = "input_value"
        const val COLUMN_INPUT_MODIFICATION = "input_modification"
        const val COLUMN_EVENT_SUBTYPE = "event_subtype"
        /**
         * Some constant names differ from the stored column names, as here where the constant
         * holds "orientation". Queries should use the constants rather than guessing a column name
         * from its constant.
         */
        const val COLUMN_RESOLUTION_ORIENTATION = "orientation"
        const val COLUMN_RESOLUTION_HEIGHT = "height"
        const val COLUMN_RESOLUTION_WIDTH = "width"
        /**
         * The names "x", "y" and "_id" also appear in the checkpoint table, so a join between
         * event and checkpoint must qualify these columns by table.
         */
        const val COLUMN_X = "x"
        const val COLUMN_Y = "y"
        const val COLUMN_DURATION = "duration"
        const val COLUMN_WEBVIEW_URL = "url"
        const val COLUMN_VIEW_HEIGHT = "view_height"
        const val COLUMN_VIEW_WIDTH = "view_width"
        const val COLUMN_VIEW_POSITION_X = "view_position_x"
        const val COLUMN_VIEW_POSITION_Y = "view_position_y"
        const val COLUMN_VIEW_MASKED = "view_is_masked"
        const val COLUMN_VIEW_MASK_COLOR = "view_mask_color"
        const val COLUMN_NAME = "name"
        const val COLUMN_KEYBOARD_POSITION_X = "keyboard_position_x"
        const val COLUMN_KEYBOARD_POSITION_Y = "keyboard_position_y"
        const val COLUMN_KEYBOARD_WIDTH = "keyboard_width"
        const val COLUMN_KEYBOARD_HEIGHT = "keyboard_height"
        const val COLUMN_SYSTEM_TIMESTAMP = "system_time"
        const val COLUMN_RAGE_TAP = "rage_tap"

        const val SQL_CREATE_TABLE =
            "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_EVENT_ID TEXT PRIMARY KEY," +
                "$COLUMN_VISIT_ID TEXT," +
                "$COLUMN_TYPE TEXT," +
                "$COLUMN_START_TIME INTEGER," +
                "$COLUMN_SCREENSHOT_ID TEXT," +
                "$COLUMN_SCREENSHOT_SIZE INTEGER," +
                "$COLUMN_INPUT_FIELD TEXT," +
                "$COLUMN_INPUT_VALUE TEXT," +
                "$COLUMN_INPUT_MODIFICATION TEXT," +
                "$COLUMN_EVENT_SUBTYPE TEXT," +
                "$COLUMN_RESOLUTION_ORIENTATION INTEGER," +
                "$COLUMN_RESOLUTION_HEIGHT INTEGER," +
                "$COLUMN_RESOLUTION_WIDTH INTEGER," +
                "$COLUMN_X INTEGER," +
                "$COLUMN_Y INTEGER," +
                "$COLUMN_DURATION INTEGER," +
                "$COLUMN_WEBVIEW_URL TEXT," +
                "$COLUMN_VIEW_HEIGHT INTEGER," +
                "$COLUMN_VIEW_WIDTH INTEGER," +
                "$COLUMN_VIEW_POSITION_X INTEGER," +
                "$COLUMN_VIEW_POSITION_Y INTEGER," +
                "$COLUMN_VIEW_MASKED BOOLEAN," +
                "$COLUMN_VIEW_MASK_COLOR TEXT," +
                "$COLUMN_NAME TEXT," +
                "$COLUMN_KEYBOARD_POSITION_X INTEGER," +
                "$COLUMN_KEYBOARD_POSITION_Y INTEGER," +
                "$COLUMN_KEYBOARD_WIDTH INTEGER," +
                "$COLUMN_KEYBOARD_HEIGHT INTEGER," +
                "$COLUMN_SYSTEM_TIMESTAMP INTEGER," +
                "$COLUMN_RAGE_TAP INTEGER," +
                "FOREIGN KEY($COLUMN_VISIT_ID) references ${SessionEntry.TABLE_NAME}(${SessionEntry.COLUMN_VISIT_ID}) ON DELETE CASCADE ON UPDATE CASCADE" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * INTEGER PRIMARY KEY makes _id an alias for the rowid, so inserting without an id lets SQLite
     * assign one. The foreign key declares only ON DELETE CASCADE. While checkpoints still
     * reference an event, changing that event's _id therefore fails under enforcement instead of
     * updating the checkpoints.
     */
    object CheckpointEntry : BaseColumns {
        const val TABLE_NAME = "checkpoint"
        const val COLUMN_CHECKPOINT_ID = "_id"
        const val COLUMN_ELAPSED_TIME = "elapsed_time"
        const val COLUMN_X = "x"
        const val COLUMN_Y = "y"
        const val COLUMN_EVENT_ID = "event_id"

        const val SQL_CREATE_TABLE =
            "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_CHECKPOINT_ID INTEGER PRIMARY KEY," +
                "$COLUMN_ELAPSED_TIME INTEGER," +
                "$COLUMN_X INTEGER," +
                "$COLUMN_Y INTEGER," +
                "$COLUMN_EVENT_ID TEXT," +
                "FOREIGN KEY($COLUMN_EVENT_ID) references ${EventEntry.TABLE_NAME}(${EventEntry.COLUMN_EVENT_ID}) ON DELETE CASCADE" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * Log rows get rowid-backed integer ids and follow their session through deletes and visit_id
     * updates.
     */
    object LogEntry : BaseColumns {
        const val TABLE_NAME = "log"
        const val COLUMN_LOG_ID = "_id"
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_TIME = "time"
        const val COLUMN_VALUE = "value"

        const val SQL_CREATE_TABLE =
            "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_LOG_ID INTEGER PRIMARY KEY," +
                "$COLUMN_VISIT_ID TEXT," +
                "$COLUMN_TIME INTEGER," +
                "$COLUMN_VALUE TEXT," +
                "FOREIGN KEY($COLUMN_VISIT_ID) references ${SessionEntry.TABLE_NAME}(${SessionEntry.COLUMN_VISIT_ID}) ON DELETE CASCADE ON UPDATE CASCADE" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * Stores an opaque BLOB payload together with its protocol version and start time. The TEXT id
     * must be supplied by the caller, and rows are removed when their session is deleted.
     */
    object DataJobEntry : BaseColumns {
        const val TABLE_NAME = "datajob"
        const val COLUMN_ID = "id"
        const val COLUMN_PROTOCOL_VERSION = "protocol_version"
        const val COLUMN_DATA = "data"
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_START_TIME = "start_time"

        const val SQL_CREATE_TABLE =
            "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_ID TEXT PRIMARY KEY," +
                "$COLUMN_PROTOCOL_VERSION INTEGER," +
                "$COLUMN_DATA BLOB," +
                "$COLUMN_VISIT_ID TEXT," +
                "$COLUMN_START_TIME INTEGER," +
                "FOREIGN KEY($COLUMN_VISIT_ID) references ${SessionEntry.TABLE_NAME}(${SessionEntry.COLUMN_VISIT_ID}) ON DELETE CASCADE ON UPDATE CASCADE" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * visitor_id and screenshot_id carry no constraints. Only visit_id ties a job to its session,
     * so deleting the session also deletes the job.
     */
    object ScreenshotJobEntry : BaseColumns {
        const val TABLE_NAME = "screenshotjob"
        const val COLUMN_ID = "id"
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_TIME = "time"
        const val COLUMN_VISITOR_ID = "visitor_id"
        const val COLUMN_SCREENSHOT_ID = "screenshot_id"

        const val SQL_CREATE_TABLE =
            "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_ID TEXT PRIMARY KEY," +
                "$COLUMN_VISIT_ID TEXT," +
                "$COLUMN_TIME INTEGER," +
                "$COLUMN_VISITOR_ID TEXT," +
                "$COLUMN_SCREENSHOT_ID TEXT," +
                "FOREIGN KEY($COLUMN_VISIT_ID) references ${SessionEntry.TABLE_NAME}(${SessionEntry.COLUMN_VISIT_ID}) ON DELETE CASCADE ON UPDATE CASCADE" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }

    /**
     * This is the only table without a foreign key. Its rows keep their visit_id after the session
     * is deleted or its key changes, and they are never removed by a cascade. AUTOINCREMENT stops
     * SQLite from reusing the ids of deleted rows, at the cost of tracking the highest id in the
     * sqlite_sequence table.
     */
    object SelfMonitoringEntry : BaseColumns {
        const val TABLE_NAME = "selfmonitoring"
        const val COLUMN_ID = "id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_VISIT_ID = "visit_id"
        const val COLUMN_SERIALIZATION = "serialization"
        const val COLUMN_CREATION_TIME = "creation_time"

        const val SQL_CREATE_TABLE =
            "CREATE TABLE $TABLE_NAME (" +
                "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "$COLUMN_VISIT_ID TEXT," +
                "$COLUMN_CREATION_TIME INTEGER," +
                "$COLUMN_SERIALIZATION TEXT," +
                "$COLUMN_TYPE INTEGER" +
                ")"

        const val SQL_DROP_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
    }
}
