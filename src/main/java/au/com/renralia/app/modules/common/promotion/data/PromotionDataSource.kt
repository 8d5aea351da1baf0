/*
 * Declares the suspend calls that fetch gift cards, promotions and shopping data for a location,
 * each returning the raw Retrofit Response so callers check success and body themselves.
 */
package au.com.renralia.app.modules.common.promotion.data

import au.com.renralia.app.modules.common.giftcards.model.GiftCardsResponseModel
import au.com.renralia.app.modules.common.promotion.model.PromotionResponseModel
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.shopping.model.ShoppingResponseModel
import retrofit2.Response

interface PromotionDataSource {
    suspend fun getGiftCards(
        location: Location,
    ): Response<GiftCardsResponseModel>

    /**
     * tier may be null, and the repository hands it unchanged to the API call.
     */
    suspend fun getPromotions(
        type: String,
        location: Location,
        tier: String?
    ): Response<PromotionResponseModel>

    suspend fun getShopping(
        type: String,
        location: Location
    ): Response<ShoppingResponseModel>
}
