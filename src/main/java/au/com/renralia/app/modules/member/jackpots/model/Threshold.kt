/*
 * Pairs an integer threshold with the string id of the jackpot it applies to.
 */
package au.com.renralia.app.modules.member.jackpots.model

import java.io.Serializable

data class Threshold(
    val threshold: Int,
    val jackpotId: String
) : Serializable
