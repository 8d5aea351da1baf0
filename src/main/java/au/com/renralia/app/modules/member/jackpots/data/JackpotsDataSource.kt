/*
 * Declares the suspend operations the jackpots feature uses to list jackpots, load one jackpot's
 * details, add or remove a favourite and set a threshold. Each returns the raw Retrofit Response.
 */
package au.com.renralia.app.modules.member.jackpots.data

import au.com.renralia.app.modules.member.jackpots.model.JackpotDeleteFavouritesResponse
import au.com.renralia.app.modules.member.jackpots.model.JackpotSetFavouritesResponse
import au.com.renralia.app.modules.member.jackpots.model.JackpotThresholdResponse
import au.com.renralia.app.modules.member.jackpots.model.JackpotsDetailResponseModel
import au.com.renralia.app.modules.member.jackpots.model.JackpotsResponseModel

import retrofit2.Response

interface JackpotsDataSource {
    suspend fun getJackpotsList(): Response<JackpotsResponseModel>
    suspend fun getJackpotDetails(jackpotId: String): Response<JackpotsDetailResponseModel>
    suspend fun setJackpotFavourites(jackpotId: String): Response<JackpotSetFavouritesResponse>
    suspend fun deleteJackpotFavourites(jackpotId: String): Response<JackpotDeleteFavouritesResponse>
    /**
     * The threshold comes first and the jackpot id second, and callers must pass them in that
     * order.
     */
    suspend fun patronsJackpotThresholds(
        threshold: Int, jackpotId: String
    ): Response<JackpotThresholdResponse>
}
