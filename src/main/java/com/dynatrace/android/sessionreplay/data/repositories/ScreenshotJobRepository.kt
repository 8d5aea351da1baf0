/*
 * Screenshot-job storage facade in which each method forwards to ScreenshotJobDAO and returns its
 * Result unchanged, so the repository holds no state beyond the DAO reference.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.ScreenshotJobDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

class ScreenshotJobRepository internal constructor(
    private val screenshotJobDAO: ScreenshotJobDAO
) {
    fun create(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError> = screenshotJobDAO.create(screenshotJob)
    fun delete(id: String) = screenshotJobDAO.delete(id)
    /**
     * Unlike getByVisitId, this has no visit filter and no id list.
     */
    fun deleteAll() = screenshotJobDAO.deleteAll()
    fun get(id: String): Result<ScreenshotJob, DataError> = screenshotJobDAO.get(id)
    fun getAll(): Result<List<ScreenshotJob>, DataError> = screenshotJobDAO.getAll()
    fun getByVisitId(visitId: String): Result<List<ScreenshotJob>, DataError> = screenshotJobDAO.getByVisitId(visitId)
}
