/*
 * Wraps a single token string as a Serializable request value.
 */
package au.com.renralia.app.modules.member.account.pin

import java.io.Serializable

data class ValidateBiometricAuthRequest(
    val token: String
) : Serializable
