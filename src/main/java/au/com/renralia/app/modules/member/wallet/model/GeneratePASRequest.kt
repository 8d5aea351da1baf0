/*
 * Serializable request naming the year and month to generate for.
 */
package au.com.renralia.app.modules.member.wallet.model

import java.io.Serializable

data class GeneratePASRequest(
    val year: Int,
    val month: Int
)  : Serializable
