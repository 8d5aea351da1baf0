/*
 * Reads a session row at the cursor's current position into a Session, derives the visitor id from
 * the visit id, and maps integer flags and the state code into typed values.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState

/**
 * Maps a row into a [Session] object
 */
internal class SessionMapper : Mapper<Cursor, Session> {
    override fun map(source: Cursor): Session {
        val visitId = source.getString(source.getColumnIndexOrThrow("visit_id"))
        // The visitor id is the text before the first underscore, so "abc_12" gives "abc", while a
        // visit id with no underscore is used whole.
        val visitorId = visitId.split("_")[0]
        val deviceHeight =
            source.getInt(source.getColumnIndexOrThrow("device_height"))
        val deviceWidth =
            source.getInt(source.getColumnIndexOrThrow("device_width"))
        // A flag counts as true only when it is exactly 1, so 0 or any other value, such as 2,
        // reads as false; did_crash follows the same rule.
        val isPartiallySent = source.getInt(source.getColumnIndexOrThrow("is_partially_sent")) == 1
        val didCrash = source.getInt(source.getColumnIndexOrThrow("did_crash")) == 1
        // isNull is checked before getLong so that a NULL last_event_timestamp becomes a Kotlin
        // null instead of a number.
        val lastEventTimestamp = source.getColumnIndexOrThrow("last_event_timestamp")
            .let { if (source.isNull(it)) null else source.getLong(it) }

        // fromState can yield null for a code it does not recognize, and the Session constructor
        // below then receives TRIM_CRASH instead.
        val state = SessionState.fromState(
            source.getInt(
                source.getColumnIndexOrThrow("state")
            )
        )

        return Session(
            visitorId,
            visitId,
            deviceHeight,
            deviceWidth,
            isPartiallySent,
            didCrash,
            lastEventTimestamp,
            state ?: SessionState.TRIM_CRASH
        )
    }
}
