/*
 * Builds a one-line summary of a visit's events and screenshot jobs, writes it to the info log and
 * returns it.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Event

internal class LogSessionScreenshotCountUseCase : UseCase<LogSessionScreenshotCountUseCase.Params, String> {
    /**
     * apply returns the same string, so the caller receives exactly what was logged.
     */
    override fun start(params: Params): String =
        getLogFromVisitIdEvents(
            visitId = params.visitId,
            events = params.events,
            screenshotJobCount = params.screenshotJobCount,
        ).apply {
            DTLogger.info(this)
        }

    private fun getLogFromVisitIdEvents(visitId: String, events: List<Event>, screenshotJobCount: Int): String {
        // An empty list returns a fixed message with no counts.
        if (events.isEmpty()) {
            return "Visit id $visitId has no events"
        }
        val totalEvents = events.size
        // Events without a screenshot id are skipped, and repeated ids count once. For example,
        // ids a, a, null, b give 4 total events and 2 distinct ids.
        val distinctScreenshotIds = events.mapNotNull { it.screenshotId }.distinct().size
        return "Visit id $visitId total events $totalEvents -> Distinct screenshotIds $distinctScreenshotIds created screenshot jobs $screenshotJobCount"
    }

    data class Params(
        val visitId: String,
        val events: List<Event>,
        val screenshotJobCount: Int,
    ) : UseCase.Params()
}
