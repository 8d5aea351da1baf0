/*
 * Pairs the current PIN with its replacement as one Serializable value.
 */
package au.com.renralia.app.modules.member.account.pin

import java.io.Serializable

data class UpdatePinRequest(
    val oldPin: String,
    val newPin: String
) : Serializable
