/*
 * Lets callers run work that needs an Android Context, or a Context plus a CoroutineScope, without
 * passing a Context in themselves.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal interface ContextExecutor {
    fun execute(block: (context: Context) -> Unit)

    fun executeWithCoroutine(block: (context: Context, scope: CoroutineScope) -> Unit)
}
