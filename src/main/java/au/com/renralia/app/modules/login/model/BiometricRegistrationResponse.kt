/*
 * Holds a biometric registration result's status code and message, both as strings.
 */
package au.com.renralia.app.modules.login.model

import java.io.Serializable

data class BiometricRegistrationResponse (
    val statusCode: String,
    val statusMessage: String
):Serializable
