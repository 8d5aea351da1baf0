/*
 * Frees storage for a new image of a given size in escalating steps and returns true as soon as
 * the image fits. Sessions are first split into the current one, other partially sent sessions and
 * other unsent sessions; other crashed sessions are left alone. It then purges unused screenshots
 * and cleans unsent sessions. If the current session was partially sent, it also cleans the sent
 * sessions and then stops the current one. An unsent current session is instead beaconed, cleaned
 * and stopped. Every cleaned session gets a full-storage beacon first.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionStopper
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetAllSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SendReasonBeaconUseCase
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

internal class FreeUpSpaceUseCase(
    private val getAllSessionsUseCase: GetAllSessionsUseCase,
    private val cleanSessionUseCase: CleanSessionUseCase,
    private val sessionStopper: SessionStopper,
    private val checkImageCanFitUseCase: CheckImageCanFitUseCase,
    private val purgeScreenshotsUseCase: PurgeScreenshotsUseCase,
    private val sendReasonBeaconUseCase: SendReasonBeaconUseCase
) : UseCase<FreeUpSpaceUseCase.Params, Boolean> {

    override fun start(params: Params): Boolean {
        val sessionsData = getSessionsData(params.visitId)
        sessionsData.current?.let {
            DTLogger.warning("Free up space -> purge screenshots")
            when (val result = purgeScreenshotsUseCase.start()) {
                is Result.Success -> {
                    // The amount freed is compared with fileSize directly. For example, freeing
                    // 500 for a file of 300 returns true without touching any session.
                    if (result.data >= params.fileSize) return true
                }

                is Result.Error -> {
                    // can be ignored
                }
            }

            DTLogger.warning("Free up space -> clean not sent & not crashed sessions")
            cleanSessions(sessionsData.noSentNoCrashed)
            // After the purge step, fit is judged by the repository rather than by the amount
            // freed.
            if (checkImageCanFitUseCase.start(params.fileSize)) return true

            if (it.isPartiallySent) {
                DTLogger.warning("Free up space -> clean sent & not crashed sessions")
                cleanSessions(sessionsData.sentNoCrashed)
                if (checkImageCanFitUseCase.start(params.fileSize)) return true
                DTLogger.warning("Free up space -> stop current sent session")
                // The partially sent current session is stopped but not cleaned, and false reports
                // that there is still no room.
                sessionStopper.run(false)
                return false
            } else {
                DTLogger.warning("Free up space -> stop and clean current (not sent)")
                // Here the current session itself is beaconed and cleaned before it is stopped,
                // and false is returned even though space was freed.
                sendReasonBeacon(it.visitId)
                cleanSessionUseCase.start(it.visitId)
                sessionStopper.run(false)
                return false
            }
        } ?: run {
            // When no session matches visitId, nothing is freed.
            DTLogger.error("Free up space -> must be triggered by current session")
            return false
        }
    }

    private fun cleanSessions(sessions: List<Session>) {
        DTLogger.warning("Free up space -> clean sessions: $sessions")
        for (session in sessions) {
            // The beacon is sent before each clean, in list order.
            sendReasonBeacon(session.visitId)
            cleanSessionUseCase.start(session.visitId)
        }
    }

    private fun getSessionsData(currentVisitId: String): SessionsData {
        val sentNoCrashed = mutableListOf<Session>()
        val noSentNoCrashed = mutableListOf<Session>()
        var current: Session? = null
        for (session in getAllSessionsUseCase.start()) {
            if (session.visitId == currentVisitId) {
                current = session
            } else if (session.isPartiallySent && !session.didCrash) {
                sentNoCrashed.add(session)
            } else if (!session.didCrash) {
                noSentNoCrashed.add(session)
            }
        }

        return SessionsData(current, sentNoCrashed, noSentNoCrashed)
    }

    private fun sendReasonBeacon(visitId: String) {
        sendReasonBeaconUseCase.start(SendReasonBeaconUseCase.Params(visitId, ReasonTag.REASON_FULL_STORAGE))
    }

    data class Params(val visitId: String, val fileSize: Long) : UseCase.Params()

    data class SessionsData(
        val current: Session?,
        val sentNoCrashed: List<Session>,
        val noSentNoCrashed: List<Session>
    )
}
