/*
 * Declares storage for sessions keyed by string id, with one method per updatable field instead of
 * a whole-session update.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState

interface SessionDAO {

    fun create(session: Session): Result<Session, DataError>

    fun get(id: String): Result<Session, DataError>
    fun getAll(): Result<List<Session>, DataError>

    /**
     * Like the other update methods here, it changes a single field of the session found by id and
     * returns a String result or a DataError.
     */
    fun updateState(id: String, state: SessionState): Result<String, DataError>

    fun updateDidCrash(id: String, didCrash: Boolean):  Result<String, DataError>

    fun updateLastEventTimestamp(id: String, lastEventTimestamp: Long): Result<String, DataError>

    fun updateVisitId(oldId: String, newId: String): Result<String, DataError>

    fun updateIsPartiallySent(id: String, isPartiallySent: Boolean): Result<String, DataError>

    fun delete(id: String)

    fun deleteAll()
}
