/*
 * Turns the current chunk of a visit's session into stored upload work. start loads the session,
 * builds a chunk from it, serializes the chunk into data beacons and saves each beacon as a data
 * job, then stores one screenshot job per screenshot in the chunk. Only screenshot jobs that store
 * without error are counted in the returned result. A missing session and a null chunk both return
 * DataError.NotFound and save nothing.
 */
package com.dynatrace.android.sessionreplay.core.usecases.syncjob

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildDataBeaconsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.SaveDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.StoreScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionchunk.CreateSessionChunkUseCase
import com.dynatrace.android.sessionreplay.model.BeaconSerializationError
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionChunk
import java.util.Date

/**
 * Version number written into every DataJob this class saves.
 */
private const val PROTOCOL_VERSION = 1

/**
 * take the current session chunk, build syncable data and save data and screenshot jobs
 * does not suspend
 */
internal class CreateSyncJobsUseCase(
    private val getSessionUseCase: GetSessionUseCase,
    private val saveDataJobUseCase: SaveDataJobUseCase,
    private val storeScreenshotJobUseCase: StoreScreenshotJobUseCase,
    private val buildDataBeaconsUseCase: BuildDataBeaconsUseCase,
    private val createSessionChunkUseCase: CreateSessionChunkUseCase,
) : UseCase<String, Result<CreateSyncJobsResult, DataError>> {
    override fun start(visitId: String): Result<CreateSyncJobsResult, DataError> {
        return when (val result: Result<Session, DataError> = getSessionUseCase.start(visitId)) {
            is Result.Success -> {
                // A null chunk stops the run before any beacon is built or any job is saved.
                val sessionChunk: SessionChunk? = createSessionChunkUseCase.start(result.data)
                if (sessionChunk != null) {
                    // Each beacon is saved as its own data job, so three beacons give three data
                    // jobs that share the chunk's visit ID and start time.
                    buildDataBeacons(sessionChunk).forEach { beacon ->
                        saveDataJob(beacon, sessionChunk)
                    }
                    // Counts only screenshots whose job stored successfully; with four screenshots
                    // and one store error the result holds 3.
                    var screenshotCount = 0
                    sessionChunk.screenshots.forEach { screenshotInfo ->
                        if (saveScreenshotJob(sessionChunk.visitId, sessionChunk.visitorId, screenshotInfo)) {
                            screenshotCount++
                        }
                    }
                    Result.Success(CreateSyncJobsResult(screenshotCount))
                } else {
                    return Result.Error(DataError.NotFound)
                }
            }
            else -> Result.Error(DataError.NotFound)
        }
    }

    /**
     * Returns the serialized beacons, or an empty list after an error result, in which case start
     * saves no data jobs but still stores screenshot jobs.
     */
    private fun buildDataBeacons(sessionChunk: SessionChunk): List<ByteArray> {
        val result = buildDataBeaconsUseCase.start(BuildDataBeaconsUseCase.Params(sessionChunk))
        when (result) {
            is Result.Success -> return result.data
            is Result.Error -> result.error as BeaconSerializationError.BeaconSerialization
        }
        return listOf()
    }

    private fun saveDataJob(
        beacon: ByteArray,
        chunk: SessionChunk,
    ) {
        saveDataJobUseCase.start(
            SaveDataJobUseCase.SaveDataJobParams(
                DataJob(PROTOCOL_VERSION, beacon, chunk.visitId, Date(chunk.startTime)),
            ),
        )
    }

    /**
     * Returns false after logging when the store reports an error, and true for any other result;
     * this drives the count in start.
     */
    private fun saveScreenshotJob(
        visitId: String,
        visitorId: String,
        screenshot: SessionChunk.ScreenshotInfo,
    ): Boolean {
        when (
            val result =
                storeScreenshotJobUseCase.start(
                    ScreenshotJob(visitId, visitorId, screenshot.md5, screenshot.timestamp),
                )
        ) {
            is Result.Error -> {
                DTLogger.error("Error saving screenshot ${screenshot.md5}: ${result.error}")
                return false
            }
            else -> return true
        }
    }
}
