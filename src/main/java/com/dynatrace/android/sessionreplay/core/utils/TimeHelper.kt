package com.dynatrace.android.sessionreplay.core.utils

/**
 * Compares a millisecond time with the provider's now; a time equal to now is neither future nor
 * past.
 */
internal class TimeHelper(private val timeProvider: TimeProvider) {

    fun isFuture(time: Long) = time > timeProvider.now().value

    fun isPast(time: Long) = timeProvider.now().value > time
}
