/*
 * Sends the bytes of one stored DataJob as a beacon for its visit and reports the outcome as a
 * BeaconResult. A successful send deletes the job by id and returns SUCCESS. A failure leaves the
 * job stored and returns whatever sessionErrorHandler.handleBeaconError gives for that error.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.core.usecases.datajob.DeleteDataJobUseCase
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result.Error
import com.dynatrace.android.sessionreplay.model.Result.Success

internal class SyncDataJobUseCase(
    private val sendBeaconUseCase: SendBeaconUseCase,
    private val deleteDataJobUseCase: DeleteDataJobUseCase,
    private val sessionErrorHandler: SessionErrorHandler
) : UseCase<SyncDataJobUseCase.Params, BeaconResult> {

    data class Params(val dataJob: DataJob) : UseCase.Params()

    override fun start(params: Params): BeaconResult {
        val dataJob = params.dataJob
        DTLogger.sync("Syncing data job for visit id: ${dataJob.visitId}")
        val sendBeaconResult = sendBeaconUseCase.start(
            SendBeaconUseCase.Params(
                dataJob.visitId,
                dataJob.data
            )
        )
        return when (sendBeaconResult) {
            is Success -> {
                // Deletion follows only a successful send, so this class never removes a job whose
                // data was not sent.
                deleteDataJob(dataJob.id)
                BeaconResult.SUCCESS
            }

            is Error -> {
                // Unlike in SyncCurrentSessionUseCase, the handler's return value is used here as
                // the result of the call.
                sessionErrorHandler.handleBeaconError(
                    "Sending data job with id ${dataJob.id}",
                    sendBeaconResult.error
                )
            }
        }
    }

    private fun deleteDataJob(id: String) {
        deleteDataJobUseCase.start(DeleteDataJobUseCase.DeleteDataJobParams(id))
    }
}
