/*
 * Implements VenueDataSource by forwarding each request to the injected ApiService and returning
 * its Response unchanged. Each call reads the current language from LanguageHelper at call time,
 * so a language change applies to the next request. Location is reduced to its locName before
 * anything is sent.
 */
package au.com.renralia.app.modules.common.venue.data

import au.com.renralia.app.modules.common.casino.model.CasinoGamesList
import au.com.renralia.app.modules.common.giftcards.model.GiftCardsResponseModel
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.venue.model.VenueList
import au.com.renralia.app.starframework.data.api.ApiService
import au.com.renralia.app.starframework.utils.LanguageHelper
import javax.inject.Inject
import retrofit2.Response

class VenueRepository @Inject constructor(private val apiService: ApiService) : VenueDataSource {
    override suspend fun getVenues(
        location: Location,
        category: String,
        tier: String
    ): Response<VenueList> {
        // The category is lowercased here, so "Dining" and "dining" send the same value. The
        // location name goes out twice, inside a one-entry map keyed "Location" and as its own
        // argument.
        return apiService.getVenues(
            category.lowercase(),
            mapOf("Location" to location.locName),
            location.locName,
            tier,
            LanguageHelper.getLanguage()
        )
    }

    override suspend fun getGiftCards(location: Location): Response<GiftCardsResponseModel> {
        // Unlike the other two calls, this one passes the location name only as a plain argument,
        // with no "Location" map.
        return apiService.getGiftCards(location.locName, LanguageHelper.getLanguage())
    }

    override suspend fun getGames(location: Location): Response<CasinoGamesList> {
        // Same argument shape as getVenues, minus category and tier.
        return apiService.getGames(
            mapOf("Location" to location.locName),
            location.locName,
            LanguageHelper.getLanguage()
        )
    }
}
