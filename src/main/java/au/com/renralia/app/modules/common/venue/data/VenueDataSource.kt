/*
 * Declares how venues, gift cards and casino games are fetched for a Location, as suspend calls
 * that must run inside a coroutine.
 */
package au.com.renralia.app.modules.common.venue.data

import au.com.renralia.app.modules.common.casino.model.CasinoGamesList
import au.com.renralia.app.modules.common.giftcards.model.GiftCardsResponseModel
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.venue.model.VenueList
import retrofit2.Response

interface VenueDataSource {
    /**
     * Each method returns the raw Retrofit Response, so callers must check the status code and a
     * possibly null body themselves.
     */
    suspend fun getVenues(location: Location, category: String, tier: String): Response<VenueList>
    suspend fun getGiftCards(location: Location): Response<GiftCardsResponseModel>
    suspend fun getGames(location: Location): Response<CasinoGamesList>
}
