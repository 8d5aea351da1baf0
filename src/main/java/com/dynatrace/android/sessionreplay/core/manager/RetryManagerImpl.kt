/*
 * Allows up to MAX_RETRIES retries before giving up: the first three calls run retryLambda, the
 * fourth resets the counter and runs maxRetriesLambda, so a fifth call retries again.
 */
package com.dynatrace.android.sessionreplay.core.manager

internal class RetryManagerImpl : RetryManager {
    companion object {
        private const val MAX_RETRIES = 3
    }

    private var retries: Int = 0

    override fun clearCounter() {
        retries = 0
    }

    override fun manageRetry(
        maxRetriesLambda: () -> Unit,
        retryLambda: () -> Unit,
    ) {
        if (retries < MAX_RETRIES) {
            retries++
            retryLambda()
        } else {
            clearCounter()
            maxRetriesLambda()
        }
    }
}
