/*
 * Implements the data source by forwarding each call to the injected ApiService, turning the
 * Location into its locName and adding the language read from LanguageHelper at call time.
 */
package au.com.renralia.app.modules.common.promotion.data

import au.com.renralia.app.modules.common.giftcards.model.GiftCardsResponseModel
import au.com.renralia.app.modules.common.promotion.model.PromotionResponseModel
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.shopping.model.ShoppingResponseModel
import au.com.renralia.app.starframework.data.api.ApiService
import au.com.renralia.app.starframework.utils.LanguageHelper
import javax.inject.Inject
import retrofit2.Response

class PromotionRepository @Inject constructor(
    private val apiService: ApiService,
) : PromotionDataSource {
    override suspend fun getGiftCards(
        location: Location,
    ): Response<GiftCardsResponseModel> {
        // The language is read on every call, so a language change applies to the next request
        // without rebuilding the repository.
        return apiService.getGiftCards(location.locName, LanguageHelper.getLanguage())
    }

    override suspend fun getPromotions(
        type: String,
        location: Location,
        tier: String?
    ): Response<PromotionResponseModel> {
        return apiService.getPromotions(type, location.locName, tier, LanguageHelper.getLanguage())
    }

    override suspend fun getShopping(
        type: String,
        location: Location,
    ): Response<ShoppingResponseModel> {
        // Only the location name and language reach the API here.
        return apiService.getShopping(location.locName, LanguageHelper.getLanguage())
    }
}
