/*
 * Server reply to setting deposit limits; both fields stay null if absent.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class DepositLimitsSetResponse(
    val statusCode: String? = null,
    val statusMessage: String? = null
) : Serializable
