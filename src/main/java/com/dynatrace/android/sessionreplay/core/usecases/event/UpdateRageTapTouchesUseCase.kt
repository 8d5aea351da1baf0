/*
 * Flags every TouchEvent in the given list as a rage tap and writes those events back through the
 * event repository. On success it returns the list the repository reports.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.TouchEvent

internal class UpdateRageTapTouchesUseCase(
    private val eventRepository: EventRepository
) : UseCase<UpdateRageTapTouchesUseCase.Params, Result<List<Event>, DataError>> {
    override fun start(params: Params): Result<List<Event>, DataError> {
        val touchEvents = mutableListOf<Event>()
        // Events that are not touch events are skipped and left as they are. The flag is set on
        // the passed-in objects before the update, so it stays set even if the update fails.
        params.touches.forEach { event ->
            if (event is TouchEvent) {
                event.isRageTap = true
                touchEvents.add(event)
            }
        }

        return when (val result = eventRepository.update(touchEvents)) {
            is Result.Success -> Result.Success(result.data)
            else -> result
        }
    }

    data class Params(val touches: List<Event>, ) : UseCase.Params()
}
