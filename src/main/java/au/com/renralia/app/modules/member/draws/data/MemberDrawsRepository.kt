/*
 * Implements the draws data source by calling the access-token API service directly. The call adds
 * the user's selected property name in a "Location" map, falling back to Sydney when no property
 * is selected, along with the requested location, tier and current app language. The Retrofit
 * Response is returned as is, so callers must check success and body themselves.
 */
package au.com.renralia.app.modules.member.draws.data

import au.com.renralia.app.modules.common.promotion.model.PromotionResponseModel
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage
import au.com.renralia.app.starframework.utils.LanguageHelper
import javax.inject.Inject
import retrofit2.Response

@Suppress("RedundantSuspendModifier")
class MemberDrawsRepository @Inject constructor(
    private val apiAccessTokenService: ApiAccessTokenService,
    private var preferencesStorage: PreferencesStorage
) :
    MemberDrawsDataSource {
    private suspend fun getPromoDrawsFromApiService(
        location: Location,
        tier: String
    ): Response<PromotionResponseModel> {
        // The map carries the selected property's name, while the second argument carries the
        // requested location, so the two can differ.
        return apiAccessTokenService.getPromoDraws(
            mapOf("Location" to (preferencesStorage.selectedProperty?.locName ?: Location.SYDNEY.locName)),
            location.locName,
            tier,
            LanguageHelper.getLanguage()
        )
    }

    override suspend fun getPromoDraws(
        type: String,
        location: Location,
        tier: String
    ): Response<PromotionResponseModel> {
        // Only location and tier are passed on to the API call.
        return getPromoDrawsFromApiService(location, tier)
    }
}
