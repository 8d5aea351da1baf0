/*
 * Marks the stored events between two system times as rage taps and returns how many events were
 * updated. Events fetched by GetAllEventsBetweenSystemTimesUseCase go straight to
 * UpdateRageTapTouchesUseCase. The updated count is compared with the expected number of touches
 * only to log a warning and never fails the call.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

internal class TrackRageTapUseCase(
    private val getEventsBetweenSystemTimesUseCase: GetAllEventsBetweenSystemTimesUseCase,
    private val updateRageTapTouchesUseCase: UpdateRageTapTouchesUseCase,
) : UseCase<TrackRageTapUseCase.Params, Result<Int, DataError>> {
    override fun start(params: Params): Result<Int, DataError> =
        when (val result = getEventsBetweenSystemTimesUseCase.start(
            GetAllEventsBetweenSystemTimesUseCase.Params(
                params.systemStartTime,
                params.systemEndTime
            )
        )) {
            is Result.Success -> updateTouches(params, result.data)
            is Result.Error -> {
                // Whatever error the lookup returned is replaced by DataError.NotFound, so callers
                // cannot see the original cause.
                DTLogger.error("Error getting RageTap touches")
                Result.Error(DataError.NotFound)
            }
        }

    private fun updateTouches(
        params: Params,
        events: List<Event>
    ): Result<Int, DataError> =
        when (val result = updateRageTapTouchesUseCase.start(
            UpdateRageTapTouchesUseCase.Params(
                events
            )
        )) {
            is Result.Success -> {
                // Counts the events the update reports back, not the events fetched; non-touch
                // events are filtered out before the update. For example, with 4 touch events
                // updated and numOfTouches = 3, a warning is logged and Success(4) is still
                // returned.
                val totalEvents = result.data.size
                if (totalEvents != params.numOfTouches) {
                    DTLogger.warning("Total RageTap touches different than total updated events")
                }
                Result.Success(totalEvents)
            }
            is Result.Error -> {
                DTLogger.error("Error updating RageTap touches: ${result.error}")
                // Unlike the lookup failure, the update's own error is passed through unchanged.
                Result.Error(result.error)
            }
        }


    // Params class
    data class Params(
        val systemStartTime: Long,
        val systemEndTime: Long,
        val numOfTouches: Int
    ) : UseCase.Params()
}
