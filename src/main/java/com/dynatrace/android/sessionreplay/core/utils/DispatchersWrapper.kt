/*
 * Holds the main and IO coroutine dispatchers injected into classes such as BitmapEncoder.
 */
package com.dynatrace.android.sessionreplay.core.utils

import kotlinx.coroutines.CoroutineDispatcher

internal data class DispatchersWrapper(
    val mainDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher
)
