/*
 * Reads the current cursor row into a SessionImage holding the visit id, the screenshot id and the
 * row's own string id, which the constructor takes last.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.model.SessionImage

internal class SessionImageMapper : Mapper<Cursor, SessionImage> {
    override fun map(source: Cursor): SessionImage {
        val id =
            source.getString(source.getColumnIndexOrThrow("id"))

        val visitId =
            source.getString(source.getColumnIndexOrThrow("visit_id"))
        val screenshotId =
            source.getString(source.getColumnIndexOrThrow("screenshot_id"))

        return SessionImage(
            visitId,
            screenshotId,
            id
        )
    }
}
