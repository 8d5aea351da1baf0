/*
 * Describes one group of room types as a serializable record. Only the layout and virtual tour URL
 * lists have defaults, so every other field must be supplied on construction.
 */
package au.com.renralia.app.modules.common.hotelsspa.model

import java.io.Serializable

data class RoomTypeGroup(
    val accommodation_type: String,
    val description: String,
    val images_list: List<String>,
    val is_bookable_online: Boolean,
    val layout_urls: List<String> = emptyList(),
    val max_area: String,
    val max_occupancy: String,
    val min_area: String,
    val publish_date: String,
    val room_type_group_code: String,
    val room_type_group_name: String,
    val smoking_type: Boolean,
    val virtual_tour_url: List<String> = emptyList(),
) : Serializable
