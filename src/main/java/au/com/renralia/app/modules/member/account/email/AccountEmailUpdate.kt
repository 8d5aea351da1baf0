/*
 * Serializable email update payload: address and type default to empty, and the contactable and
 * delete flags to false.
 */
package au.com.renralia.app.modules.member.account.email

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class AccountEmailUpdate(
    val isContactable: Boolean = false, val delete: Boolean = false, val type: String = "", val email: String = ""
) : Serializable
