/*
 * Declares storage for session image records keyed by string id and queryable by visit id; reads
 * and creation return a Result with DataError, deletes return nothing.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionImage

interface SessionImageDAO {

    fun get(id: String): Result<SessionImage, DataError>

    fun create(sessionImage: SessionImage): Result<SessionImage, DataError>

    fun getAll(): Result<List<SessionImage>, DataError>

    fun getByVisitId(visitId: String): Result<List<SessionImage>, DataError>

    fun delete(id: String)

    fun deleteAll()
}
