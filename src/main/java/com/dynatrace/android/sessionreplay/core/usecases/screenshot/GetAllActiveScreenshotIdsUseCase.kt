/*
 * Builds the set of screenshot ids still referenced by stored events or by screenshot jobs. Events
 * are read first, and jobs are read only if that succeeds. A failure from either source returns
 * Result.Error(Unit) and drops every id gathered so far, so callers never get a partial set.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParams
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.GetAllScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

internal class GetAllActiveScreenshotIdsUseCase(
    private val getAllEventsUseCase: GetAllEventsUseCase,
    private val getAllScreenshotJobsUseCase: GetAllScreenshotJobsUseCase,
) : UseCaseNoParams<Result<Set<String>, Unit>> {

    override fun start(): Result<Set<String>, Unit> {
        val screenshotIds = mutableSetOf<String>()

        // Get screenshot_ids from events
        val eventsResult = getAllEventsUseCase.start()
        return when (eventsResult) {
            is Result.Success -> {
                // Event ids are filtered by the helper below before they reach the shared set.
                screenshotIds.addAll(eventsResult.data.getScreenshotsIds())

                // Runs only after the events loaded, so a failed event read never queries jobs.
                val screenshotJobsResult = getAllScreenshotJobsUseCase.start()
                when (screenshotJobsResult) {
                    is Result.Success -> {
                        // Job ids are added without the blank check applied to events. The set
                        // merges duplicates, so an event and a job that both name "a" yield one
                        // entry.
                        screenshotJobsResult.data.forEach { screenshotIds.add(it.screenshotId) }
                        Result.Success(screenshotIds)
                    }
                    is Result.Error -> Result.Error(Unit)
                }
            }
            is Result.Error -> Result.Error(Unit)
        }
    }

    /**
     * Keeps each distinct non-null, non-blank screenshot id from the events. An empty list gives
     * an empty set.
     */
    private fun List<Event>.getScreenshotsIds(): Collection<ScreenshotId> {
        val screenshotIds = HashSet<ScreenshotId>()
        this.forEach { event ->
            val screenshotId = event.screenshotId
            // Null, empty and whitespace-only ids are skipped, so they never count as active.
            if (screenshotId.isNullOrBlank()) return@forEach
            screenshotIds.add(screenshotId)
        }
        return screenshotIds
    }
}
