/*
 * Wraps a single otp string in a serializable response object.
 */
package au.com.renralia.app.modules.login.model

import java.io.Serializable

data class OtpPinEncryptResponse(
    val otp : String
) : Serializable
