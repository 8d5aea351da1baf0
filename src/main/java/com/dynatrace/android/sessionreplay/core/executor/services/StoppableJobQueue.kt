/*
 * Single-method contract for halting a job queue; usable as a lambda.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

internal fun interface StoppableJobQueue {
    fun stop()
}
