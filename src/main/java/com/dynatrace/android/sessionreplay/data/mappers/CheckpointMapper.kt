/*
 * Reads the checkpoint row at the cursor's current position into a Checkpoint, looking up each
 * column by name, so a missing column throws IllegalArgumentException.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.model.Checkpoint

internal class CheckpointMapper : Mapper<Cursor, Checkpoint> {

    override fun map(source: Cursor): Checkpoint {
        val id = source.getLong(source.getColumnIndexOrThrow("_id"))
        val time = source.getLong(source.getColumnIndexOrThrow("elapsed_time"))
        val x = source.getInt(source.getColumnIndexOrThrow("x"))
        val y = source.getInt(source.getColumnIndexOrThrow("y"))

        // The constructor takes time, x and y first and the row id last, which is not the order
        // the columns are read in.
        return Checkpoint(time, x, y, id)
    }
}
