/*
 * Implements the jackpot data source by turning each call into a request on ApiAccessTokenService.
 * The list and detail calls read the selected property from preferences, falling back to Sydney,
 * and also send the device language. The list call adds the session's loyalty tier as well. The
 * favourite and threshold calls wrap their arguments in a request body object and pass the
 * response back unchanged.
 */
package au.com.renralia.app.modules.member.jackpots.data

import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.modules.common.session.model.SessionStar
import au.com.renralia.app.modules.member.jackpots.model.Favourite
import au.com.renralia.app.modules.member.jackpots.model.JackpotDeleteFavouritesResponse
import au.com.renralia.app.modules.member.jackpots.model.JackpotSetFavouritesResponse
import au.com.renralia.app.modules.member.jackpots.model.JackpotThresholdResponse
import au.com.renralia.app.modules.member.jackpots.model.JackpotsDetailResponseModel
import au.com.renralia.app.modules.member.jackpots.model.JackpotsResponseModel
import au.com.renralia.app.modules.member.jackpots.model.Threshold
import au.com.renralia.app.starframework.data.api.ApiAccessTokenService
import au.com.renralia.app.starframework.data.prefs.PreferencesStorage

import java.util.Locale

import javax.inject.Inject

import retrofit2.Response

class JackpotsRepository @Inject constructor(
    private var apiAccessTokenService: ApiAccessTokenService,
    private val session: SessionStar,
    private var preferencesStorage: PreferencesStorage
) : JackpotsDataSource {

    override suspend fun getJackpotsList(): Response<JackpotsResponseModel> {
        val currentLanguage = Locale.getDefault().language
        // With no saved property selection, Sydney's location name is sent instead.
        val selectedProperty = preferencesStorage.selectedProperty?.locName ?: Location.SYDNEY.locName
        // The same location name is sent twice: once in this single-entry map under the key
        // "Location" and once as a plain argument.
        val currentLocation = mapOf("Location" to selectedProperty)
        // With no loyalty data in the session, the tier is sent as an empty string rather than
        // null.
        val tier = session.loyalty?.currentTier ?: ""
        return apiAccessTokenService.getJackpotsList(
            currentLocation,
            selectedProperty,
            tier,
            currentLanguage
        )
    }

    override suspend fun getJackpotDetails(jackpotId: String): Response<JackpotsDetailResponseModel> {
        val selectedProperty = preferencesStorage.selectedProperty?.locName ?: Location.SYDNEY.locName
        val currentLanguage = Locale.getDefault().language
        return apiAccessTokenService.getJackpotDetail(jackpotId, selectedProperty, currentLanguage)
    }

    override suspend fun setJackpotFavourites(jackpotId: String): Response<JackpotSetFavouritesResponse> {
        val favourite = Favourite(jackpotId)
        return apiAccessTokenService.setJackpotFavourites(favourite)
    }

    override suspend fun deleteJackpotFavourites(jackpotId: String): Response<JackpotDeleteFavouritesResponse> {
        val favourite = Favourite(jackpotId)
        return apiAccessTokenService.deleteJackpotFavourites(favourite)
    }

    override suspend fun patronsJackpotThresholds(
        threshold: Int, jackpotId: String
    ): Response<JackpotThresholdResponse> {
        // Threshold is built with the threshold value first and the jackpot id second, matching
        // the parameter order.
        val jackpotThreshold = Threshold(threshold, jackpotId)
        return apiAccessTokenService.patronsJackpotThresholds(jackpotThreshold)
    }
}
