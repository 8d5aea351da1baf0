package au.com.renralia.app.modules.member.jackpots.model

import java.io.Serializable

/**
 * request body for setting or removing a Jackpot favourite
 * id : jackpot id
 */
data class Favourite(
    val id: String
) : Serializable
