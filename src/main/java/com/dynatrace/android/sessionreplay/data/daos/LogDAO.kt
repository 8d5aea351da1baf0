/*
 * Declares storage for logs keyed by a Long id and readable per visit id; every method except
 * deleteAll returns a Result with DataError.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

interface LogDAO {

    fun create(log: Log): Result<Log, DataError>

    fun get(id: Long): Result<Log, DataError>

    fun getByVisitId(visitId: String): Result<List<Log>, DataError>

    fun deleteAll()
}
