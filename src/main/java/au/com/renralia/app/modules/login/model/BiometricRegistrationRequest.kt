/*
 * Serializable request value that pairs a PIN with a device id.
 */
package au.com.renralia.app.modules.login.model

import java.io.Serializable

data class BiometricRegistrationRequest(
    val pin: String,
    val deviceId: String
) : Serializable
