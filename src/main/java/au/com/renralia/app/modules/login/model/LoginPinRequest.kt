/*
 * Wraps a single PIN string in a serializable request object.
 */
package au.com.renralia.app.modules.login.model

import java.io.Serializable

data class LoginPinRequest(val pin: String) : Serializable
