/*
 * Counts failed attempts and picks either the retry or give-up action.
 */
package com.dynatrace.android.sessionreplay.core.manager

internal interface RetryManager {
    fun clearCounter()

    fun manageRetry(
        maxRetriesLambda: () -> Unit,
        retryLambda: () -> Unit,
    )
}
