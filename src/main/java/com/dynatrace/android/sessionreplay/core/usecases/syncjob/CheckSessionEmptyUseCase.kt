/*
 * Returns true only when a visit has no events, no data jobs and no screenshot jobs, by fetching
 * all three lists by visit ID.
 */
package com.dynatrace.android.sessionreplay.core.usecases.syncjob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.GetSessionDataJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.GetSessionScreenshotJobsUseCase

internal class CheckSessionEmptyUseCase(
    private val getSessionEvents: GetAllEventsByVisitIdUseCase,
    private val getSessionDataJobsUseCase: GetSessionDataJobsUseCase,
    private val getSessionScreenshotJobsUseCase: GetSessionScreenshotJobsUseCase,
) : UseCase<String, Boolean> {
    override fun start(visitId: String): Boolean {
        // All three lookups always run and their sizes are summed, so one item in any list gives
        // false.
        return getSessionEvents.start(visitId).size + getSessionDataJobsUseCase.start(visitId).size +
            getSessionScreenshotJobsUseCase.start(
                visitId,
            ).size == 0
    }
}
