/*
 * Lets a LiveData value be consumed once. The first getContentIfNotHandled call returns the
 * content and sets hasBeenHandled, later calls return null, and peekContent always returns it.
 */
package au.com.renralia.app.starframework.data.result

/**
 * Wrapper for data exposed through a LiveData that is an event: it is handled once.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
