/*
 * Carries a status code and message, both nullable and null unless given.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class LossLimitsSetResponse(
        val statusCode: String? = null,
        val statusMessage: String? = null
        ) : Serializable
