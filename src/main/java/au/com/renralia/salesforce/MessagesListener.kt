/*
 * Callback for code that reacts to new messages arriving.
 */
package au.com.renralia.salesforce

interface MessagesListener {
    fun onNewMessages()
}
