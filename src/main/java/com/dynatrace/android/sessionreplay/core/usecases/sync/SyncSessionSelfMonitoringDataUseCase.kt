/*
 * Sends a visit's stored self-monitoring data as beacons when the flags allow it, then deletes the
 * data that was sent. start checks the flag, getAllSelfMonitoringData loads the records, and
 * buildBeacons groups them into beacons. sendSelfMonitoringData sends those beacons and deletes
 * each beacon's records once it is accepted. Only a stop verdict from the error handler reaches
 * the caller as an Error; every other outcome returns Success.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.manager.model.SelfMonitoringFlags
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildSelfMonitoringBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.DeleteSelfMonitoringDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.GetSessionSelfMonitoringDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.model.SelfMonitoringBeaconWithDataList
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData

internal class SyncSessionSelfMonitoringDataUseCase(
    private val getSessionSelfMonitoringDataUseCase: GetSessionSelfMonitoringDataUseCase,
    private val buildSelfMonitoringBeaconUseCase: BuildSelfMonitoringBeaconUseCase,
    private val deleteSelfMonitoringDataUseCase: DeleteSelfMonitoringDataUseCase,
    private val sendBeaconUseCase: SendBeaconUseCase,
    private val sessionErrorHandler: SessionErrorHandler
) : UseCase<SyncSessionSelfMonitoringDataUseCase.Params, Result<Unit, BeaconResult>> {

    data class Params(val visitId: String, val selfMonitoringFlags: SelfMonitoringFlags) : UseCase.Params()

    override fun start(params: Params): Result<Unit, BeaconResult> {
        /**
         * When sending is disabled, nothing is read, sent or deleted, and the call reports
         * success.
         */
        if (params.selfMonitoringFlags.isFSSelfMonitoringSendingEnabled()) {
            return getAllSelfMonitoringData(params.visitId)
        }
        return Result.Success(Unit)
    }

    private fun buildBeacons(data: List<SelfMonitoringSerializedData>): BeaconResult {
        // A build error maps to SUCCESS, so the caller sees no failure and the records stay
        // stored.
        return when (val result = buildSelfMonitoringBeaconUseCase.start(BuildSelfMonitoringBeaconUseCase.Params(data))) {
            is Result.Success -> sendSelfMonitoringData(result.data)
            is Result.Error -> BeaconResult.SUCCESS
        }
    }

    private fun deleteSelfMonitoringData(removeList: List<SelfMonitoringSerializedData>) {
        deleteSelfMonitoringDataUseCase.start(DeleteSelfMonitoringDataUseCase.Params(removeList))
    }

    private fun getAllSelfMonitoringData(visitId: String): Result<Unit, BeaconResult> {
        // A database read error is only logged, and the method falls through to Success. An empty
        // list sends nothing.
        when (val data = getSessionSelfMonitoringDataUseCase.start(visitId)) {
            is Result.Success -> if (data.data.isNotEmpty()) {
                // Only a stop error is reported back; other send failures count as success
                if (buildBeacons(data.data) == BeaconResult.STOP_ERROR) {
                    return Result.Error(BeaconResult.STOP_ERROR)
                }
            }
            is Result.Error -> DTLogger.error("Error getting SelfMonitoringData from Database: ${data.error}")
        }
        return Result.Success(Unit)
    }

    private fun sendSelfMonitoringData(data: List<SelfMonitoringBeaconWithDataList>): BeaconResult {
        // Each beacon carries the records it was built from, so a successful send deletes exactly
        // those records.
        data.forEach {
            when (val response = sendBeaconUseCase.start(SendBeaconUseCase.Params("", it.beacon))) {
                is Result.Success -> {
                    deleteSelfMonitoringData(it.dataList)
                }
                is Result.Error -> {
                    // The first failed send ends the loop and returns the handler's verdict.
                    // Beacons after it are not sent, and their records stay stored.
                    return sessionErrorHandler.handleBeaconError("Sending beacon for self-monitoring", response.error)
                }
            }
        }
        return BeaconResult.SUCCESS
    }
}
