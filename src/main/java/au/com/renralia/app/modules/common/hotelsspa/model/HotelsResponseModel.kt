/*
 * Holds the hotel list from the response; toHotelsList drops null entries and yields an empty list
 * when the list is absent.
 */
package au.com.renralia.app.modules.common.hotelsspa.model

import java.io.Serializable

data class HotelsResponseModel(
    val hotels_list: List<StarHotels>?
) : Serializable {
    fun toHotelsList(): List<StarHotels> = hotels_list?.filterNotNull() ?: emptyList()
}
