/*
 * A coroutine exception handler, registered under the key passed to its constructor, that logs
 * each uncaught exception it receives at error level under the SFMC tag, using only the
 * exception's message text.
 */
package au.com.renralia.salesforce

import au.com.renralia.app.starframework.utils.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MessagesManagerReadMessagesInvokeSuspendInlinedCoroutineExceptionHandlerClosure1x1(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.e("SFMC",exception.message)
    }
}
