/*
 * Walks all stored sessions except the current one and cleans up those that are expired or in an
 * invalid state. A retention-time reason beacon is sent before cleaning only for expired sessions.
 * Invalid state means still recording, crashed without a recorded crash, or empty.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.core.usecases.sync.SendReasonBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.syncjob.CheckSessionEmptyUseCase
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

internal class RemoveInvalidSessionsUseCase(
    private val getAllSessionsUseCase: GetAllSessionsUseCase,
    private val cleanSessionUseCase: CleanSessionUseCase,
    private val checkSessionExpiredUseCase: CheckSessionExpiredUseCase,
    private val checkSessionEmptyUseCase: CheckSessionEmptyUseCase,
    private val sendReasonBeaconUseCase: SendReasonBeaconUseCase
) : UseCaseNoResult<SessionID?> {
    override fun start(currentSessionVisitId: SessionID?) {
        val allSessions = getAllSessionsUseCase.start()

        allSessions.forEach { session ->
            // As long as it's not the current session, we can delete anything, including crashes
            if (session.visitId == currentSessionVisitId) {
                return@forEach
            }

            // Checks if the session's retention time has expired
            val isSessionExpired = checkSessionExpiredUseCase.start(session)

            // Checks if the session is recording, crashed but not reported yet, or empty
            val isNonCurrentSessionStateInvalid = isNonCurrentSessionStateInvalid(session)

            // The expiry result is compared with true, so a null result counts as not expired.
            if (isSessionExpired == true) {
                val reason = ReasonTag.REASON_RETENTION_TIME
                sendReasonBeaconUseCase.start(
                    SendReasonBeaconUseCase.Params(
                        visitId = session.visitId,
                        reason = reason
                    )
                )
            }

            // An invalid-state session is cleaned without a beacon; an expired one gets its beacon
            // first.
            if (isSessionExpired == true || isNonCurrentSessionStateInvalid) {
                cleanSessionUseCase.start(session.visitId)
            }
        }
    }

    private fun isNonCurrentSessionStateInvalid(session: Session): Boolean {
        // A crash or trim-crash session counts as invalid only while didCrash is still false.
        val isCrash = (session.isCrash() || session.isTrimCrash()) && !session.didCrash
        val isSessionEmpty = checkSessionEmptyUseCase.start(session.visitId)

        return session.isRecording() || isCrash || isSessionEmpty
    }
}
