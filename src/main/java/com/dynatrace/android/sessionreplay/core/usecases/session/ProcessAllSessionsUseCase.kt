/*
 * For each stored session, creates sync jobs for its visit id and then deletes every event stored
 * for that visit. Sync jobs are created before the events are loaded and deleted, per session.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.syncjob.CreateSyncJobsUseCase
import com.dynatrace.android.sessionreplay.model.Event

internal class ProcessAllSessionsUseCase(
    private val getAllSessionsUseCase: GetAllSessionsUseCase,
    private val createSyncJobsUseCase: CreateSyncJobsUseCase,
    private val getAllEventsByVisitIdUseCase: GetAllEventsByVisitIdUseCase,
    private val deleteEventsUseCase: DeleteEventsUseCase
) : UseCaseNoParamsNorResult {

    override fun start() {
        getAllSessionsUseCase.start().forEach { session ->
            createSyncJobsUseCase.start(session.visitId)
            val events: List<Event> = getAllEventsByVisitIdUseCase.start(session.visitId)
            // The delete call gets a new ArrayList copied from the query result rather than the
            // returned list itself.
            deleteEventsUseCase.start(
                events = ArrayList(events)
            )
        }
    }
}
