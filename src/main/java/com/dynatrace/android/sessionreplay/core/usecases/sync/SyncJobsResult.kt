/*
 * Outcome of one session's job sync: counts of total and successful jobs, or stopped.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

internal sealed class SyncJobsResult {
    data class Finished(
        val totalJobs: Int,
        val successJobs: Int
    ) : SyncJobsResult()

    object Stopped : SyncJobsResult()
}
