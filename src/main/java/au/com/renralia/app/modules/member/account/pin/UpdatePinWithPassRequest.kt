/*
 * Pairs a new PIN with the account password instead of the old PIN.
 */
package au.com.renralia.app.modules.member.account.pin

import java.io.Serializable

data class UpdatePinWithPassRequest(
    val newPin: String,
    val password: String
) : Serializable
