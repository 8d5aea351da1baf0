package au.com.renralia.app.modules.member.jackpots.model

import java.io.Serializable

/**
 * response for removing a Jackpot favourite
 * statusCode
 * statusMessage
 */
data class JackpotDeleteFavouritesResponse(
    val statusCode: String,
    val statusMessage: String
) : Serializable
