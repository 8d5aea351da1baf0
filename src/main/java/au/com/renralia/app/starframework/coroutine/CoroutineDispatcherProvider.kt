/*
 * Hands out the Main, IO and Default dispatchers through open methods, so a subclass can return
 * other dispatchers, for example one test dispatcher for all three.
 */
package au.com.renralia.app.starframework.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers view models and repositories run their work on.
 */
open class CoroutineDispatcherProvider {
    open fun Main(): CoroutineDispatcher = Dispatchers.Main
    open fun IO(): CoroutineDispatcher = Dispatchers.IO
    open fun Default(): CoroutineDispatcher = Dispatchers.Default
}
