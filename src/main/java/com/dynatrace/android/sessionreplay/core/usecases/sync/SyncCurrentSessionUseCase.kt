/*
 * Sends the newest data of a session to the server, but only once the session is FULL. A chunk is
 * cut from the session and its end time is saved as the session's last event time. The session is
 * then checked for expiry: an expired session gets a retention-time reason beacon and is cleaned
 * instead of sent. Otherwise the chunk becomes data beacons, which are sent one by one through
 * mutual recursion between onSendBeaconSuccess and handleDataBeacons. After the last send, or
 * after a failure past the first beacon, screenshot jobs are stored, the chunk's events are
 * deleted, and any unsent beacons are kept as data jobs.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildDataBeaconsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.SaveDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.StoreScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CheckSessionExpiredUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionPartiallySentUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionLastEventTimeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionchunk.CreateSessionChunkUseCase
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result.Error
import com.dynatrace.android.sessionreplay.model.Result.Success
import com.dynatrace.android.sessionreplay.model.ScreenshotJob
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionChunk
import com.dynatrace.android.sessionreplay.model.SessionState
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag
import java.util.Date

internal class SyncCurrentSessionUseCase(
    private val getSessionUseCase: GetSessionUseCase,
    private val updateSessionLastEventTimeUseCase: UpdateSessionLastEventTimeUseCase,
    private val checkSessionExpiredUseCase: CheckSessionExpiredUseCase,
    private val setSessionPartiallySentUseCase: SetSessionPartiallySentUseCase,
    private val buildDataBeaconsUseCase: BuildDataBeaconsUseCase,
    private val createSessionChunkUseCase: CreateSessionChunkUseCase,
    private val sendBeaconUseCase: SendBeaconUseCase,
    private val deleteEventsUseCase: DeleteEventsUseCase,
    private val storeScreenshotJobUseCase: StoreScreenshotJobUseCase,
    private val saveDataJobUseCase: SaveDataJobUseCase,
    private val syncSessionScreenshotJobsUseCase: SyncSessionScreenshotJobsUseCase,
    private val sessionErrorHandler: SessionErrorHandler,
    private val cleanSessionUseCase: CleanSessionUseCase,
    private val sendReasonBeaconUseCase: SendReasonBeaconUseCase
) : UseCaseNoResult<String> {

    override fun start(visitId: String) {
        when (val result = getSessionUseCase.start(visitId)) {
            is Success -> result.data.run {
                // Any state other than exactly FULL is logged at info level and ends the call with
                // nothing else done.
                if(this.sessionState != SessionState.FULL) {
                    DTLogger.info("Current session is not full, ignoring current sync")
                    return
                }
                onGetSession(this)
            }
            is Error -> DTLogger.error("Error getting current session $visitId: ${result.error}")
        }
    }

    private fun onGetSession(session: Session) {
        // When no chunk comes back, nothing is sent, but the session is still checked for expiry
        // so it can be cleaned without new data.
        val newChunk = createSessionChunkUseCase.start(session)

        if (newChunk != null) {
            updateSessionLastEventTimeUseCase.start(
                UpdateSessionLastEventTimeUseCase.Params(
                    newChunk.visitId,
                    newChunk.endTime
                )
            )
            // The update above gets only the visit id and time, so this instance still holds the
            // old lastEventTimestamp; the copy lets the expiry check see the chunk's end time.
            checkExpired(session.copy(lastEventTimestamp = newChunk.endTime)) {
                onNotExpiredSession(newChunk)
            }
        } else {
            checkExpired(session)
        }
    }

    /**
     * A null answer from the expiry check counts as not expired and runs onNotExpired; the default
     * no-op lets the no-chunk path check expiry without sending anything.
     */
    private fun checkExpired(session: Session, onNotExpired: () -> Unit = { }) {
        val isExpired = checkSessionExpiredUseCase.start(session)
        if (isExpired ?: false) {
            sendReasonBeaconUseCase.start(
                SendReasonBeaconUseCase.Params(
                    session.visitId,
                    ReasonTag.REASON_RETENTION_TIME
                )
            )
            cleanSessionUseCase.start(session.visitId)
        } else {
            onNotExpired.invoke()
        }
    }

    private fun onNotExpiredSession(sessionChunk: SessionChunk) {
        when (val result =
            buildDataBeaconsUseCase.start(BuildDataBeaconsUseCase.Params(sessionChunk))) {
            is Success -> {
                val dataBeacons = result.data
                // This guard keeps the first() calls below from failing on an empty list; an empty
                // result is only logged, so the session is not marked partially sent and the
                // events stay.
                if (dataBeacons.isNotEmpty()) {
                    sendDataBeaconsFromSession(dataBeacons, sessionChunk)
                } else {
                    DTLogger.info("Serialized beacons are empty for sessionChunk ${sessionChunk.visitId}")
                }
            }
            is Error -> DTLogger.error("Error building beacon for sessionChunk ${sessionChunk.visitId}: ${result.error}")
        }
    }

    /**
     * Sends only the first beacon. If that fails, the error goes to sessionErrorHandler and
     * nothing more happens: no data jobs are saved, no screenshot jobs are stored, and the chunk's
     * events stay.
     */
    private fun sendDataBeaconsFromSession(
        dataBeaconList: List<ByteArray>,
        sessionChunk: SessionChunk
    ) {
        val dataBeaconResult = sendBeaconUseCase.start(
            SendBeaconUseCase.Params(
                sessionChunk.visitId,
                dataBeaconList.first()
            )
        )

        when (dataBeaconResult) {
            is Error -> {
                sessionErrorHandler.handleBeaconError(
                    "Sending data beacon from session " +
                            "with visitId ${sessionChunk.visitId}",
                    dataBeaconResult.error
                )
            }
            is Success -> {
                onSendBeaconSuccess(dataBeaconList, sessionChunk)
            }
        }
    }

    /**
     * Screenshot jobs are synced only when the last beacon succeeded; the mid-list failure path
     * stores the jobs but skips the sync.
     */
    private fun handleSessionScreenshots(
        sessionChunk: SessionChunk,
        syncScreenshotJobs: Boolean
    ) {
        sessionChunk.screenshots.forEach {
            createScreenshotJob(sessionChunk.visitId, sessionChunk.visitorId, it)
        }
        if (syncScreenshotJobs) {
            syncSessionScreenshotJobsUseCase.start(sessionChunk.visitId)
        }
    }

    private fun createScreenshotJob(
        visitId: String,
        visitorId: String,
        screenshot: SessionChunk.ScreenshotInfo
    ) {
        // A failed store is logged, and the loop in handleSessionScreenshots moves on to the next
        // screenshot.
        when (val result =
            storeScreenshotJobUseCase.start(
                ScreenshotJob(
                    visitId,
                    visitorId,
                    screenshot.md5,
                    screenshot.timestamp
                )
            )
        ) {
            is Error -> DTLogger.error("Error storing screenshot job for screenshot ${screenshot.md5}: ${result.error}")
            else -> {}
        }
    }


    /**
     * Stores screenshot jobs for the session chunk and deletes its events.
     */
    private fun finishSyncSession(sessionChunk: SessionChunk, syncScreenshotJobs: Boolean) {
        handleSessionScreenshots(sessionChunk, syncScreenshotJobs)
        // This runs on both the full-success path and the mid-list failure path, so the events are
        // deleted whenever at least one beacon of the chunk was sent.
        deleteEventsUseCase.start(ArrayList(sessionChunk.events))
    }

    /**
     * Sends the head of the remaining beacons; this path is reached only after an earlier beacon
     * of the chunk was sent.
     */
    private fun handleDataBeacons(
        dataBeaconList: List<ByteArray>,
        sessionChunk: SessionChunk
    ) {
        val dataBeaconResult = sendBeaconUseCase.start(
            SendBeaconUseCase.Params(
                sessionChunk.visitId,
                dataBeaconList.first()
            )
        )

        when (dataBeaconResult) {
            is Error -> {
                // The failed beacon and every beacon after it are saved as data jobs below, so
                // their data outlives the events deleted here.
                finishSyncSession(sessionChunk, false)
                sessionErrorHandler.handleBeaconError(
                    "Sending data beacon from session" +
                            " with visitId ${sessionChunk.visitId}", dataBeaconResult.error
                )

                onSendDataBeaconError(dataBeaconList, sessionChunk)
            }

            is Success -> {
                onSendBeaconSuccess(dataBeaconList, sessionChunk)
            }
        }
    }

    /**
     * For beacons A, B and C: A is sent, then B from [B, C], then C from [C], and the list of one
     * ends in finishSyncSession with screenshot sync on. Each success marks the session partially
     * sent.
     */
    private fun onSendBeaconSuccess(
        dataBeaconList: List<ByteArray>,
        sessionChunk: SessionChunk
    ) {
        setSessionPartiallySentUseCase.start(sessionChunk.visitId)
        if (dataBeaconList.size > 1) {
            val updatedDataBeaconList = dataBeaconList.toMutableList()
            // ByteArray equality is by reference, so this removes exactly the head that was just
            // sent.
            updatedDataBeaconList.remove(dataBeaconList.first())
            handleDataBeacons(updatedDataBeaconList, sessionChunk)
        } else {
            finishSyncSession(sessionChunk, true)
        }
    }

    private fun onSendDataBeaconError(dataBeaconList: List<ByteArray>, sessionChunk: SessionChunk) {
        // The chunk's start time becomes the job's startTime, which
        // SyncDataJobPreprocessingUseCase adds longRetentionTime to when judging expiry.
        dataBeaconList.forEach { dataBeacon ->
            val saveResult = saveDataJobUseCase.start(
                SaveDataJobUseCase.SaveDataJobParams(
                    DataJob(
                        protocolVersion = 1,
                        data = dataBeacon,
                        visitId = sessionChunk.visitId,
                        startTime = Date(sessionChunk.startTime)
                    )
                )
            )

            // A failed save is only logged, and the loop continues with the next beacon.
            when (saveResult) {
                is Success -> {}
                is Error -> {
                    DTLogger.error("Error saving data job for beacon ${sessionChunk.visitId}: ${saveResult.error}")
                }
            }
        }
    }

}
