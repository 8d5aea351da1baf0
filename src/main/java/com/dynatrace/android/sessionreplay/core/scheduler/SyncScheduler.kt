/*
 * Contract for a sync scheduler that is started and stopped.
 */
package com.dynatrace.android.sessionreplay.core.scheduler

internal interface SyncScheduler {
    fun start()
    fun stop()
}
