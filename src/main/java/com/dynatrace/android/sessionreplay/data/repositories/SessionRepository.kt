/*
 * Session storage facade over SessionDAO. Most calls forward directly. The state-changing helpers
 * turn intent-named calls into the DAO's generic field updates, each returning a Result that
 * carries a String.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.SessionDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState

class SessionRepository internal constructor(
    private val sessionDAO: SessionDAO
) {
    fun create(session: Session): Result<Session, DataError> = sessionDAO.create(session)
    fun delete(sessionId: String) = sessionDAO.delete(sessionId)
    fun deleteAll() = sessionDAO.deleteAll()
    fun get(sessionId: String): Result<Session, DataError> = sessionDAO.get(sessionId)
    fun getAll(): Result<List<Session>, DataError> = sessionDAO.getAll()
    /**
     * Both helpers pass a fixed true, so they can only set the crashed and partially sent flags,
     * never clear them.
     */
    fun setCrashed(id: String): Result<String, DataError> = sessionDAO.updateDidCrash(id, true)
    fun setPartiallySent(id: String): Result<String, DataError> = sessionDAO.updateIsPartiallySent(id, true)
    /**
     * The timestamp is passed through as given, with no comparison against the stored value.
     */
    fun updateLastEventTimestamp(id: String, lastEventTimestamp: Long): Result<String, DataError> = sessionDAO.updateLastEventTimestamp(id, lastEventTimestamp)
    fun updateState(sessionId: String, state: SessionState): Result<String, DataError> = sessionDAO.updateState(sessionId, state)
    /**
     * Takes the old and new visit ids rather than a session id, unlike the other update helpers.
     */
    fun updateVisitId(oldVisitId: String, newVisitId: String): Result<String, DataError> = sessionDAO.updateVisitId(oldVisitId, newVisitId)
}
