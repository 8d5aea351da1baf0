/*
 * Bundles four limit values, all held as plain strings, for one request.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class LimitsRequestList(
    val deposit: String,
    val daily: String,
    val weekly: String,
    val monthly: String
) : Serializable
