/*
 * Sends a reason beacon for a visit by loading the session, picking a timestamp, building the
 * beacon bytes and sending them. Control flows from start to onGetSession, then buildReasonBeacon,
 * then sendReasonBeacon. A failure at any stage ends the chain: lookup and build errors are only
 * logged, while a send error goes to the SessionErrorHandler. The timestamp comes from the
 * session's stored last event timestamp when present, and otherwise from the start time of the
 * last event fetched for the visit.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildReasonBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.ReasonBeaconData
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

internal class SendReasonBeaconUseCase(private val getSessionUseCase: GetSessionUseCase,
                              private val getAllEventsByVisitIdUseCase: GetAllEventsByVisitIdUseCase,
                              private val buildReasonBeaconUseCase: BuildReasonBeaconUseCase,
                              private val sendBeaconUseCase: SendBeaconUseCase,
                              private val sessionErrorHandler: SessionErrorHandler): UseCaseNoResult<SendReasonBeaconUseCase.Params> {

    /**
     * Names the session to look up and the reason tag that is copied unchanged into the beacon.
     */
    data class Params(
        val visitId: String,
        val reason: ReasonTag
    ): UseCase.Params()

    /**
     * Exactly one of the two checks matches a Success or an Error result, and nothing is reported
     * back to the caller either way.
     */
    override fun start(params: Params) {
        val result = getSessionUseCase.start(params.visitId)
        if(result is Result.Success) onGetSession(result.data, params.reason)
        if(result is Result.Error) DTLogger.error("Error getting session ${params.visitId}: ${result.error}")
    }

    /**
     * The beacon bytes are sent only when building succeeds; a build error is logged and no send
     * is attempted.
     */
    private fun buildReasonBeacon(session: Session, eventTimestamp: Long, reason: ReasonTag) {
        val result = buildReasonBeaconUseCase.start(
            BuildReasonBeaconUseCase.Params(
                getReasonBeaconData(session, eventTimestamp, reason)
            )
        )
        if(result is Result.Success) sendReasonBeacon(result.data, session.visitId)
        if(result is Result.Error) {
            DTLogger.error("Error building reason beacon for session ${session.visitId}: ${result.error}")
        }
    }

    /**
     * The startTime and endTime fields both carry the same event timestamp.
     */
    private fun getReasonBeaconData(session: Session, eventTimestamp: Long, reason: ReasonTag) =
        ReasonBeaconData(
            visitorId = session.visitorId,
            visitId = session.visitId,
            startTime = eventTimestamp,
            endTime = eventTimestamp,
            reason = reason
        )

    /**
     * Scans events only when lastEventTimestamp is null, for example a stored value of 1700 is
     * converted to Long and used directly, while a null value with a last event starting at 1500
     * uses 1500. If there are no events either, no beacon is built and only an error is logged.
     */
    private fun onGetSession(session: Session, reason: ReasonTag) {
        session.lastEventTimestamp?.let {
            buildReasonBeacon(session, it.toLong(), reason)
        } ?: run {
            val events = getAllEventsByVisitIdUseCase.start(session.visitId)
            events.lastOrNull()?.let {
                buildReasonBeacon(session, it.startTime.time, reason)
            } ?: DTLogger.error("No event timestamp found for session ${session.visitId}")
        }
    }

    /**
     * Only failures need action here; the error is handed to the error handler together with a
     * description naming the visit.
     */
    private fun sendReasonBeacon(reasonBeacon: ByteArray, visitId: String) {
        val result = sendBeaconUseCase.start(SendBeaconUseCase.Params(visitId, reasonBeacon))
        if(result is Result.Error) sessionErrorHandler.handleBeaconError(
            "Sending reason beacon from session with visitId $visitId",
            result.error
        )
    }
}
