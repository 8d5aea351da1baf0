/*
 * Enqueues a tracking event for the current visit, first encoding and persisting a screenshot when
 * a bitmap is given. On success, the persisted image's size and id are attached to the event. If
 * persisting fails, an error log for the visit is enqueued and the event is still sent without
 * screenshot data. With no current visit id it returns early without enqueuing anything. After the
 * event is enqueued, the test idling resource is decremented.
 */
package com.dynatrace.android.sessionreplay.core.observer

import android.content.Context
import android.graphics.Bitmap
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.core.utils.BitmapEncoder
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

internal suspend fun EventsObserver.enqueueEventWithScreenshot(
    noSplashBitmap: Bitmap?,
    event: Event,
    context: Context
) {
    var visitId: String
    // Without a bitmap the event is still enqueued, just without a screenshot
    if (noSplashBitmap == null) {
        visitId = state.currentVisitId ?: return

        enqueueTrackEventTask(context, visitId, event)

        DynatraceTestIdlingResource.decrement("EventsObserver: enqueueEvent without screenshot ${event.type}")
        return
    }

    val encodedBitmap = BitmapEncoder(dispatchersWrapper).encode(noSplashBitmap)
    val screenshotInfo = screenshotInfoHelper.getScreenshotInfo(encodedBitmap)

    // The visit id is read after the suspending encode, so with no active visit at this point the
    // encoded image is dropped without being persisted.
    visitId = state.currentVisitId ?: return
    val persistResult = persistImage(screenshotInfo, encodedBitmap)
    when (persistResult) {
        is Result.Success -> {
            // Size and id come from the persisted record, not from the in-memory bitmap.
            event.screenshotSize = persistResult.data.size
            event.screenshotId = persistResult.data.id
        }
        is Result.Error -> {
            val message =
                "Error trying to persist screenshot to tmp for ${event.type} event: ${persistResult.error}"
            DTLogger.error(message)
            val el = Log(
                visitId,
                message
            )
            // The failure is reported under the same visit id that the event will use.
            enqueueLogTask(context, el)
        }
    }
    // Runs on both persist outcomes, so a failed screenshot never holds back the event itself.
    enqueueTrackEventTask(context, visitId, event)

    DynatraceTestIdlingResource.decrement("EventsObserver: enqueueEvent screenshot ${event.type}")
}
