/*
 * Serializable update result holding a status code and message, both non-null strings.
 */
package au.com.renralia.app.modules.member.account.email

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class AccountUpdateResponse(
    val statusCode: String,
    val statusMsg: String
) : Serializable
