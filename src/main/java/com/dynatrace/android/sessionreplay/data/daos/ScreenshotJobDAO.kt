/*
 * Declares storage for screenshot jobs keyed by string id, with lookups by id or visit id; reads
 * and creation return a Result with DataError, deletions return nothing.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

interface ScreenshotJobDAO {
    fun getAll(): Result<List<ScreenshotJob>, DataError>

    fun get(id: String): Result<ScreenshotJob, DataError>

    fun getByVisitId(visitId: String): Result<List<ScreenshotJob>, DataError>

    fun create(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError>

    fun delete(id: String)

    fun deleteAll()
}
