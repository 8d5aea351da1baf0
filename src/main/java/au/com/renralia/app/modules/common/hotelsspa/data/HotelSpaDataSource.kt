/*
 * Declares the suspending contract for fetching hotels for a location and an optional tier,
 * returning the raw Retrofit response.
 */
package au.com.renralia.app.modules.common.hotelsspa.data

import au.com.renralia.app.modules.common.hotelsspa.model.HotelsResponseModel
import au.com.renralia.app.modules.common.property.model.Location

import retrofit2.Response

interface HotelSpaDataSource {

    suspend fun getHotels(
        location: Location,
        tier: String?
    ): Response<HotelsResponseModel>
}
