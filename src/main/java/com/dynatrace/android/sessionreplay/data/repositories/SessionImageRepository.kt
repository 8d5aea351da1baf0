/*
 * Session-image storage facade in which create, get, list, per-visit list and both deletes go
 * straight to SessionImageDAO, whose Result values are returned unchanged.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.SessionImageDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionImage

class SessionImageRepository internal constructor(
    private val sessionImageDAO: SessionImageDAO
) {
    fun create(sessionImage: SessionImage): Result<SessionImage, DataError> = sessionImageDAO.create(sessionImage)
    /**
     * The return types of delete and deleteAll are inferred from the DAO calls, so they return
     * whatever the DAO returns.
     */
    fun delete(id: String) = sessionImageDAO.delete(id)
    fun deleteAll() = sessionImageDAO.deleteAll()
    fun get(id: String): Result<SessionImage, DataError> = sessionImageDAO.get(id)
    fun getAll(): Result<List<SessionImage>, DataError> = sessionImageDAO.getAll()
    fun getByVisitId(visitId: String): Result<List<SessionImage>, DataError> = sessionImageDAO.getByVisitId(visitId)
}
