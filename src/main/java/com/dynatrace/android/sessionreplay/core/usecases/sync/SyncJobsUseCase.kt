/*
 * Runs one sync pass over the sessions that getAllSessionsUseCase returns, but only when the
 * device has a connection. For each session it sends data jobs first, then screenshot jobs if the
 * network is unmetered or the transmission mode is ALWAYS, then self-monitoring data. Each job
 * sync hands its SyncJobsResult to handleSessionJobsResult. That method marks the session
 * partially sent after its first successes, and it clears the shared canContinue flag on a stop or
 * whenever successes fall short of the job count. Once the flag is false, every later sync step
 * returns at once, while the session loop keeps iterating.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.configuration.NetworkConfiguration
import com.dynatrace.android.sessionreplay.core.configuration.TenantConfiguration
import com.dynatrace.android.sessionreplay.core.configuration.TransmissionMode
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatus
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProvider
import com.dynatrace.android.sessionreplay.core.manager.model.SelfMonitoringFlags
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.core.usecases.session.GetAllSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionPartiallySentUseCase
import com.dynatrace.android.sessionreplay.model.Session

internal class SyncJobsUseCase(
    private val getAllSessionsUseCase: GetAllSessionsUseCase,
    private val syncSessionDataJobsUseCase: SyncSessionDataJobsUseCase,
    private val syncSessionScreenshotJobsUseCase: SyncSessionScreenshotJobsUseCase,
    private val syncSessionSelfMonitoringDataUseCase: SyncSessionSelfMonitoringDataUseCase,
    private val setSessionPartiallySentUseCase: SetSessionPartiallySentUseCase,
    private val networkStatusProvider: NetworkStatusProvider,
    private val networkConfig: NetworkConfiguration,
    private val tenantConfiguration: TenantConfiguration
) : UseCaseNoParamsNorResult {

    /**
     * Shared by every sync step and every session. Once cleared, the remaining steps of this pass
     * return immediately. Nothing in this class sets it back to true, so later calls to start also
     * skip all syncing.
     */
    private var canContinue = true

    override fun start() {
        // The status is read once, so the whole pass uses the same connection type even if the
        // connection changes midway.
        val networkStatus = networkStatusProvider.networkStatus
        if (networkStatus.isDisconnected()) {
            DTLogger.info("Device has no internet connection, ignoring sync.")
            return
        }

        val alwaysTransmit = networkConfig.transmissionMode == TransmissionMode.ALWAYS
        getAllSessionsUseCase.start().forEach { session ->
            syncDataJobs(session)
            if (networkStatus.isUnmetered() || alwaysTransmit) syncScreenshotJobs(session)
            else DTLogger.info("Device is on a metered connection, ignoring screenshot sync.")
            // even if the session isn't partially sent, we should still try to sync the self-monitoring data
            syncSelfMonitoringData(session.visitId)
        }
    }

    private fun syncSelfMonitoringData(visitId: String) {
        if (!canContinue) return
        syncSessionSelfMonitoringDataUseCase.start(
            SyncSessionSelfMonitoringDataUseCase.Params(
                visitId = visitId,
                selfMonitoringFlags = SelfMonitoringFlags(tenantConfiguration.selfMonitoringFlags)
            )
        )
    }

    private fun syncDataJobs(session: Session) {
        if (!canContinue) return

        val result = syncSessionDataJobsUseCase.start(session.visitId)
        handleSessionJobsResult(result, session)
    }

    private fun syncScreenshotJobs(session: Session) {
        if (!canContinue) return

        val result = syncSessionScreenshotJobsUseCase.start(session.visitId)
        handleSessionJobsResult(result, session)
    }

    /**
     * A Stopped result, or a Finished result with fewer successes than jobs, halts further
     * syncing. For example, Finished(totalJobs = 5, successJobs = 3) for a session not yet
     * partially sent marks that session partially sent and clears canContinue, so every later step
     * and session is skipped.
     */
    private fun handleSessionJobsResult(result: SyncJobsResult, session: Session) {
        when (result) {
            is SyncJobsResult.Stopped -> canContinue = false
            is SyncJobsResult.Finished -> {
                if (!session.isPartiallySent && result.successJobs > 0) {
                    setSessionPartiallySentUseCase.start(session.visitId)
                }
                if (result.successJobs != result.totalJobs) canContinue = false
            }
        }
    }

    private fun NetworkStatus.isDisconnected() = this == NetworkStatus.NO_CONNECTION

    private fun NetworkStatus.isUnmetered() = this == NetworkStatus.UNMETERED_CONNECTION
}
