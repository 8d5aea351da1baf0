/*
 * Decides what happens to a visit's session after a crash. It loads the session by visit id. If
 * the session has something to report, it runs the crash steps; otherwise it only cleans the
 * session. The crash steps run in a fixed order: optional purge, read events, create sync jobs,
 * log the screenshot count, refresh the end time, delete the events read earlier, and finally mark
 * the session crashed.
 */
package com.dynatrace.android.sessionreplay.core.usecases.user

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.LogSessionScreenshotCountUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.RefreshSessionEndTimeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionCrashedUseCase
import com.dynatrace.android.sessionreplay.core.usecases.syncjob.CreateSyncJobsUseCase
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session

internal class ProcessCrashUseCase(
    private val purgeSessionUseCase: PurgeSessionUseCase,
    private val createSyncJobsUseCase: CreateSyncJobsUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val cleanSessionUseCase: CleanSessionUseCase,
    private val deleteEventsUseCase: DeleteEventsUseCase,
    private val setSessionCrashedUseCase: SetSessionCrashedUseCase,
    private val refreshSessionEndTimeUseCase: RefreshSessionEndTimeUseCase,
    private val getAllEventsByVisitIdUseCase: GetAllEventsByVisitIdUseCase,
    private val logSessionScreenshotCountUseCase: LogSessionScreenshotCountUseCase
) : UseCase<String, Unit> {

    /**
     * A failed session lookup (anything but Result.Success) ends here, and the session is neither
     * cleaned nor reported.
     */
    override fun start(visitId: String) {
        val result = getSessionUseCase.start(visitId)
        if (result is Result.Success) {
            val session = result.data
            if (session.hasToReportCrash()) {
                processCrash(session)
            } else {
                cleanSessionUseCase.start(visitId)
            }
        }
    }

    private fun processCrash(session: Session) {
        val visitId = session.visitId

        // The purge runs before the events are read, so the events fetched below reflect the
        // purged state.
        if (session.isTrimCrash()) {
            purgeSessionUseCase.start(visitId)
        }

        val events = getAllEventsByVisitIdUseCase.start(visitId)
        // screenshot count is 0 when the sync jobs could not be created
        val syncJobsResult = createSyncJobsUseCase.start(visitId)
        val numScreenshots = if (syncJobsResult is Result.Success) syncJobsResult.data.screenshotJobCount else 0
        // Logging happens before the events are deleted, so the same event list is still available
        // to count against.
        logSessionScreenshotCountUseCase.start(
            LogSessionScreenshotCountUseCase.Params(
                visitId,
                events,
                numScreenshots
            )
        )
        refreshSessionEndTimeUseCase.start(session)
        // Only the events read above are passed for deletion, wrapped in a new ArrayList.
        deleteEventsUseCase.start(ArrayList(events))
        // Marking the session crashed comes last, after its data has been logged and its events
        // deleted.
        setSessionCrashedUseCase.start(session.visitId)
    }
}
