/*
 * Carries the status code and message returned after setting jackpot favourites.
 */
package au.com.renralia.app.modules.member.jackpots.model

import java.io.Serializable

data class JackpotSetFavouritesResponse(
    val statusCode: String,
    val statusMessage: String
) : Serializable
