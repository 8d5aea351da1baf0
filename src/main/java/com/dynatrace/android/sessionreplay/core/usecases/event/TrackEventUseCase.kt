/*
 * Records an event for a visit, but only if that visit's session can be loaded. It first moves the
 * event's screenshot out of temporary storage and then saves the event. If the move fails, the
 * event is still saved, just without its screenshot reference.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.MoveScreenshotFromTmpUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session

internal class TrackEventUseCase(
    private val saveEventUseCase: SaveEventUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val moveScreenshotFromTmpUseCase: MoveScreenshotFromTmpUseCase
) : UseCaseNoResult<TrackEventUseCase.Params> {

    override fun start(params: Params) {
        // Any result other than Success, including a session that is not found, ends the call
        // quietly with nothing saved.
        when (val result = getSessionUseCase.start(params.visitId)) {
            is Result.Success -> trackEventForSession(params, result.data)
            else -> {}
        }
    }

    private fun trackEventForSession(params: Params, session: Session) {
        params.event.screenshotId?.also { screenshotId ->
            val result = moveScreenshotFromTmpUseCase.start(
                MoveScreenshotFromTmpUseCase.Params(
                    session.visitId,
                    screenshotId
                )
            )
            // Clearing the id and setting the size to zero changes the caller's Event object, so
            // the saved record does not point at a screenshot that never reached session storage.
            if (result is Result.Error) {
                params.event.screenshotId = null
                params.event.screenshotSize = 0L
            }
        }
        // Runs whether the event had no screenshot, a moved screenshot or a failed move.
        saveEventUseCase.start(SaveEventUseCase.SaveEventParams(params.event, session.visitId))
    }


    // Params class
    data class Params(
        val visitId: String,
        val event: Event,
    ) : UseCase.Params()
}
