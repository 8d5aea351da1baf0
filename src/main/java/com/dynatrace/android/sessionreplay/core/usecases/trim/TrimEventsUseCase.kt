/*
 * Splits an event list into a kept prefix and a remainder to remove. Events are added in list
 * order, summing screenshot sizes, until both the time span from the first event and the summed
 * size strictly exceed the limits; if the list runs out first, nothing is removed.
 */
package com.dynatrace.android.sessionreplay.core.usecases.trim

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

/**
 * Starting at the beginning of the session we sequentially add events for a session until both a minimum time and
 * a minimum size of screenshots is exceeded. Also remembers how many time and size has been actually recorded.
 *
 */
class TrimEventsUseCase : UseCase<TrimEventsUseCase.TrimEventsParams, Result<TrimEventsUseCase.TrimEventsResult, Unit>> {
    data class TrimEventsParams(val events: List<Event>, val minTime: Long = MIN_TIME_IN_MS, val minSize: Long = MIN_SIZE_IN_B) :
        UseCase.Params()

    class TrimEventsResult(
        val trimmedEvents: List<Event>,
        val trimmedTime: Long,
        val trimmedSize: Long,
        val toRemoveEvents: List<Event>
    )

    override fun start(params: TrimEventsParams): Result<TrimEventsResult, Unit> {
        if (params.events.isNullOrEmpty()) return Result.Success(TrimEventsResult(listOf(), 0, 0, listOf()))
        val trimmedEvents = mutableListOf<Event>()
        var trimmedSize = 0L
        var trimmedTime = 0L
        val startTime = params.events[0].startTime.time
        /**
         * Ends as the kept-event count; with five events and the limits crossed at the third it is
         * 3, so indices 3 and 4 are removed, and when it equals the list size nothing is.
         */
        var trimCounter = 0
        val screenshotIds = mutableSetOf<String>()
        val iter = params.events.iterator()
        while (true) {
            if (!iter.hasNext()) {
                trimCounter = -1 // if no trimming, return empty list
                break
            }
            trimCounter++
            val element = iter.next()
            trimmedEvents.add(element)
            // Each distinct non-blank screenshot ID adds its size once, so two events sharing an
            // ID count as one screenshot.
            if (!element.screenshotId.isNullOrBlank() && !screenshotIds.contains(element.screenshotId)) {
                trimmedSize += element.screenshotSize
                screenshotIds.add(element.screenshotId!!)
            }
            // The first event's start minus this one's; with the first at 20000 ms and this one at
            // 8000 ms the span is 12000, above the 10000 default.
            trimmedTime = startTime - element.startTime.time
            if (trimmedTime > params.minTime && trimmedSize > params.minSize)
                break
        }
        trimmedTime = startTime - trimmedEvents.last().startTime.time
        return Result.Success(
            TrimEventsResult(
                trimmedEvents,
                trimmedTime,
                trimmedSize,
                if (trimCounter >= 0 && trimCounter < params.events.size) params.events.subList(trimCounter, params.events.size) else emptyList()
            )
        )
    }

    companion object {
        private const val MIN_TIME_IN_MS = 10000L
        /**
         * 300 * 1024 = 307200 bytes; both defaults must be strictly exceeded.
         */
        private const val MIN_SIZE_IN_B = 300 * 1024L
    }
}
