/*
 * Builds a DataJob from the cursor's current row, reading the string job id, the protocol version,
 * the raw payload blob and the visit id by column name.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.model.DataJob
import java.util.Date

internal class DataJobMapper : Mapper<Cursor, DataJob> {
    override fun map(source: Cursor): DataJob {
        val id = source.getString(source.getColumnIndexOrThrow("id"))
        val protocolVersion =
            source.getInt(source.getColumnIndexOrThrow("protocol_version"))

        val data = source.getBlob(source.getColumnIndexOrThrow("data"))
        val visitId = source.getString(source.getColumnIndexOrThrow("visit_id"))
        val timeMillis = source.getLong(source.getColumnIndexOrThrow("start_time"))
        // start_time holds epoch milliseconds, and Date wraps them as they are, so a stored 1000
        // becomes one second after the epoch.
        val startTime = Date(timeMillis)

        return DataJob(protocolVersion, data, visitId, startTime, id)
    }
}
