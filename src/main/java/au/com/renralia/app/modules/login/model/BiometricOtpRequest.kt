/*
 * Serializable request value that pairs a member id with a device id.
 */
package au.com.renralia.app.modules.login.model

import java.io.Serializable

data class BiometricOtpRequest(
    val memberId: String,
    val deviceId: String
) : Serializable
