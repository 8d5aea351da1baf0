/*
 * Stop contract; in SecondaryProcessService, true also blocks later tasks.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

internal fun interface StoppableTaskQueue {
    fun stop(stopPending: Boolean)
}
