/*
 * Handles uncaught coroutine exceptions by logging the exception's localized message under the
 * ErrorAnalytics.EXCEPTION value, without rethrowing; the caller supplies the context key.
 */
package au.com.renralia.app.starframework

import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * This Class is for base view model Exception Handling
 */
class BaseViewModelSetScopeInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * If localizedMessage is null, toString() yields the text "null", so Logger.e always receives
     * a string.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) =
        Logger.e(ErrorAnalytics.EXCEPTION.value, exception.localizedMessage.toString())

}
