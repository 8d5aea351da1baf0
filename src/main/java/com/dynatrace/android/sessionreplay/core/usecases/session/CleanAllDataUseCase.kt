/*
 * Wipes all locally held replay data by running three clean-ups one after another: all stored
 * sessions, then screenshots, then self-monitoring data.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.CleanSelfMonitoringUseCase

internal class CleanAllDataUseCase(
    private val deleteAllSessionsUseCase: DeleteAllSessionsUseCase,
    private val purgeScreenshotsUseCase: PurgeScreenshotsUseCase,
    private val cleanSelfMonitoringUseCase: CleanSelfMonitoringUseCase,
) : UseCaseNoParamsNorResult {
    /**
     * Nothing is returned or checked between the steps, so each call simply follows the previous
     * one.
     */
    override fun start() {
        deleteAllSessionsUseCase.start()
        purgeScreenshotsUseCase.start()
        cleanSelfMonitoringUseCase.start()
    }
}
