/*
 * Holds how many screenshot jobs one sync-job run stored successfully.
 */
package com.dynatrace.android.sessionreplay.core.usecases.syncjob

internal data class CreateSyncJobsResult(val screenshotJobCount: Int)
