/*
 * Turns the cursor's current row into a ScreenshotJob, reading the job, visit, visitor and
 * screenshot ids as strings and converting the stored time from epoch milliseconds into a Date.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.model.ScreenshotJob
import java.util.Date

internal class ScreenshotJobMapper : Mapper<Cursor, ScreenshotJob> {
    override fun map(source: Cursor): ScreenshotJob {
        val jobId = source.getString(source.getColumnIndexOrThrow("id"))
        val time = source.getLong(source.getColumnIndexOrThrow("time"))
        val jobTime = Date(time)
        val visitId = source.getString(source.getColumnIndexOrThrow("visit_id"))
        val visitorId =
            source.getString(source.getColumnIndexOrThrow("visitor_id"))
        val screenshotId =
            source.getString(source.getColumnIndexOrThrow("screenshot_id"))
        // The job id is passed last, after the three ids and the job time.
        return ScreenshotJob(
            visitId,
            visitorId,
            screenshotId,
            jobTime,
            jobId,
        )
    }
}
