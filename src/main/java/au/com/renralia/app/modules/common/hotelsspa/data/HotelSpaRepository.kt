/*
 * Fetches hotels by building request parameters from the location and the current language and
 * passing them to the API service, whose Retrofit response is returned unchanged.
 */
package au.com.renralia.app.modules.common.hotelsspa.data

import au.com.renralia.app.modules.common.hotelsspa.model.HotelsResponseModel
import au.com.renralia.app.modules.common.property.model.Location
import au.com.renralia.app.starframework.data.api.ApiService
import au.com.renralia.app.starframework.utils.LanguageHelper

import javax.inject.Inject

import retrofit2.Response

class HotelSpaRepository @Inject constructor(
    private val apiService: ApiService
) : HotelSpaDataSource {

    override suspend fun getHotels(
        location: Location, tier: String?
    ): Response<HotelsResponseModel> {
        var hashMap = HashMap<String, String>()
        // The language is read again on every call, so a change is used by the next request.
        var language = LanguageHelper.getLanguage()
        var locationKey = location.locName
        // The location name is sent twice: as the "Location" entry of the map and as its own
        // argument.
        hashMap.put("Location", locationKey)
        // An empty tier is sent as no tier at all
        return if (tier != null && tier != "") {
            apiService.getHotels(hashMap, locationKey, tier, language)
        } else {
            apiService.getHotels(hashMap, locationKey, null, language)
        }
    }
}
