/*
 * Log storage facade whose three methods forward create, bulk delete and per-visit lookup to
 * LogDAO and return the DAO's results unchanged.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.LogDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

class LogRepository internal constructor(
    private val logDAO: LogDAO
) {
    fun create(log: Log): Result<Log, DataError> = logDAO.create(log)
    /**
     * Takes no arguments, so it cannot be limited to one visit.
     */
    fun deleteAll() = logDAO.deleteAll()
    fun getByVisitId(visitId: String): Result<List<Log>, DataError> = logDAO.getByVisitId(visitId)
}
