/*
 * Declares the contract for fetching promotional draws for a type, location and tier as a raw
 * Retrofit response.
 */
package au.com.renralia.app.modules.member.draws.data

import au.com.renralia.app.modules.common.promotion.model.PromotionResponseModel
import au.com.renralia.app.modules.common.property.model.Location
import retrofit2.Response

interface MemberDrawsDataSource {
    suspend fun getPromoDraws(
        type: String,
        location: Location,
        tier: String
    ): Response<PromotionResponseModel>
}
