/*
 * Loads a visit's events, asks TrimEventsUseCase which ones to drop, deletes those, and records
 * the trim both in the sync log and in a stored Log for the visit. Nothing happens when the visit
 * has no events, when nothing is marked for removal, or when the trim returns an error.
 */
package com.dynatrace.android.sessionreplay.core.usecases.trim

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

/**
 * Removes events which don't fit in a specific time and space budget which is also recorded and logged.
 */
internal class TrimSessionUseCase(
    private val getEventsUseCase: GetAllEventsByVisitIdUseCase,
    private val trimEventsUseCase: TrimEventsUseCase,
    private val deleteEventsUseCase: DeleteEventsUseCase,
    private val saveLogUseCase: SaveLogUseCase,
) : UseCaseNoResult<String> {
    override fun start(visitId: String) {
        val result = getEventsUseCase.start(visitId)
        if (result.isEmpty()) {
            return
        }
        when (val res = trimEventsUseCase.start(TrimEventsUseCase.TrimEventsParams(result))) {
            is Result.Success -> {
                if (res.data.toRemoveEvents.isEmpty()) return
                // Copies the removal sublist into a new ArrayList before handing it to the delete
                // use case.
                deleteEventsUseCase.start(ArrayList(res.data.toRemoveEvents))
                val msg =
                    "Session trimmed -> time: ${res.data.trimmedTime} ms, size: ${res.data.trimmedSize} bytes, " +
                        "removed ${res.data.toRemoveEvents.size} events"
                // The same message goes to the logger and is saved against the visit ID.
                DTLogger.sync(msg)
                saveLogUseCase.start(SaveLogUseCase.Params(Log(visitId, msg)))
            }
            else -> {}
        }
    }
}
