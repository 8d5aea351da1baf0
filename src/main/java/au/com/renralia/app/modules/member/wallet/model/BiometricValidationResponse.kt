/*
 * Serializable result holding a status code and a status message, both as strings.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class BiometricValidationResponse(val statusCode: String, val statusMessage: String) : Serializable
