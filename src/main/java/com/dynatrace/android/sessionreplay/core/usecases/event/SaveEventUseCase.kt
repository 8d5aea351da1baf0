/*
 * Stores one event for a visit through the event repository and returns the repository's result
 * unchanged. When that result is an error, it also writes a log entry for the same visit.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.utils.logError
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

internal class SaveEventUseCase(
    private val eventRepository: EventRepository,
    private val logUseCase: SaveLogUseCase
) : UseCase<SaveEventUseCase.SaveEventParams, Result<Event, DataError>> {


    /**
     * The also block only looks at the result, so callers still get the Error and decide what to
     * do; logging never turns a failure into success.
     */
    override fun start(params: SaveEventParams): Result<Event, DataError> =
        eventRepository.create(params.event, params.visitId).also { result ->
            if (result is Result.Error)
                logUseCase.logError(
                    params.visitId,
                    "Error saving ${params.event.type} event: ${result.error}"
                )
        }


    // Params class
    data class SaveEventParams(
        val event: Event,
        val visitId: String,
    ) : UseCase.Params()
}
