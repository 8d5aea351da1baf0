/*
 * Exception whose message is the given string, which may be null.
 */
package au.com.renralia.app.starframework.utils

class MessageException(override val message: String?) : Exception(message)
