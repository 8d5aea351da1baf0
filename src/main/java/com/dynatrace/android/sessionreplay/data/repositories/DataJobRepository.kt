/*
 * Data-job storage facade in which each method passes its arguments to DataJobDAO and returns the
 * DAO's answer unchanged, so errors and empty results come from the DAO.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.DataJobDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result

class DataJobRepository internal constructor(
    private val dataJobDAO: DataJobDAO
) {
    fun get(dataJobId: String): Result<DataJob, DataError> = dataJobDAO.get(dataJobId)
    fun create(dataJob: DataJob): Result<DataJob, DataError> = dataJobDAO.create(dataJob)
    /**
     * Unlike get and create, the list queries return a plain List rather than a Result, so callers
     * get no DataError from them.
     */
    fun getAll(): List<DataJob> = dataJobDAO.getAll()
    fun delete(dataJobId: String) = dataJobDAO.delete(dataJobId)
    fun deleteAll() = dataJobDAO.deleteAll()
    fun getByVisitId(visitId: String): List<DataJob> = dataJobDAO.getByVisitId(visitId)
}
