package au.com.renralia.app.modules.member.jackpots.model

import java.io.Serializable

/**
 * data class for Jackpot objects
 * jackpotId : jackpot id
 * jackpotName : string name of jackpot
 * headerImageLink : link to jackpot header image
 * prefix : prefix string if not null
 * suffix : suffix string if not null
 * hidePayout : true if the payout is hidden
 * favourite : true if this is a favourite of the patron
 * amount : amount string for jackpot
 */
data class Jackpot(
    var jackpotId: String,
    var jackpotName: String = "",
    val headerImageLink: String,
    var prefix: String?,
    var suffix: String?,
    var hidePayout: Boolean = false,
    var favourite: Boolean = false,
    var amount: String = "",
) : Serializable
