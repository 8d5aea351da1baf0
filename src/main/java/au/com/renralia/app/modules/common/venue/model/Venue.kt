package au.com.renralia.app.modules.common.venue.model

import androidx.annotation.VisibleForTesting
import au.com.renralia.app.R
import au.com.renralia.app.modules.common.hotelsspa.model.RoomTypeGroup
import au.com.renralia.app.modules.common.hotelsspa.model.VenueDetails
import au.com.renralia.app.starframework.data.api.models.Benefit
import au.com.renralia.app.starframework.data.api.models.Phones
import au.com.renralia.app.starframework.data.api.models.ShareUrl
import au.com.renralia.app.starframework.data.api.models.SocialLink
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.AddInfoType
import au.com.renralia.app.starframework.ui.model.DetailModelable
import au.com.renralia.app.starframework.ui.model.EntityDetailAddInfoModel
import au.com.renralia.app.starframework.ui.model.EntityDetailFooterModel
import au.com.renralia.app.starframework.ui.model.EntityDetailHeadingModel
import au.com.renralia.app.starframework.ui.model.EntityDetailLegendModel
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableCellBookingModel
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.AnalyticsItemType
import java.io.Serializable
import java.util.Locale

/**
 * Holds one venue's data and turns it into the detail, booking-cell and table-cell models.
 * find_out_more_msg and find_out_more_link are the only mutable fields. venue_sub_categories is
 * the only non-null collection; every other list may be null and may hold null entries.
 */
data class Venue(val address: String?, val awards_url: String?, val booking_info: String?, val cuisine_types_list: ArrayList<String?>?, val description: String?,
                 val hours: String?, val id: String?, val images_list: ArrayList<String?>?, val menu_link: String?, val phones_list: ArrayList<Phones?>?,
                 val price_indicator: String?, val publish_date: String?, val social_links: ArrayList<SocialLink?>?, var find_out_more_msg: String?,
                 var find_out_more_link: String?, val special_menu_link: String?, val tags_list: ArrayList<String?>?, val venue_code: String?,
                 val venue_name: String?, val venue_url: String?, val share_url: ShareUrl?, val videos_list: ArrayList<String?>?, val benefits: ArrayList<Benefit?>?,
                 val weight: Int?, val whats_on: String?, val x_coordinate: String?, val y_coordinate: String?, val room_type_group_list: ArrayList<RoomTypeGroup?>?,
                 val venue_sub_categories: ArrayList<String>, val venue_categories: ArrayList<String>?, val venue_details: ArrayList<VenueDetails?>?) : Serializable, DetailModelable {
    /**
     * Returns the room type groups as stored, nulls included; toEntityDetailModel drops the null
     * entries.
     */
    private fun groupList() = room_type_group_list

    /**
     * Builds the benefits message for this venue type, listing each benefit name.
     */
    @VisibleForTesting
    fun benefitsList() =
            Util.getString(R.string.benefits_venue_message, venueType(), benefits?.joinToString("") {
                // Each benefit is formatted on its own and the pieces are joined with no
                // separator, so spacing must come from the item string. A null benefit entry
                // shows its name as the text "null", as the format would.
                Util.getString(R.string.benefits_venue_item, it?.name.toString())
            } ?: "")

    /**
     * Arguments are positional, so each null fills a section this venue never supplies. The
     * benefits section is built only when the list has at least one entry. The location section is
     * built only when the address is non-blank, so null, "" and "  " all give null. The footer
     * pairs the first phone with the booking info and the book label.
     */
    override fun toEntityDetailModel(title: Int) = EntityDetailModel(
            EntityDetailHeadingModel(title, shareable(), images_list?.filterNotNull()),
            EntityDetailLegendModel(venue_name, description, find_out_more_msg, find_out_more_link, CarouselType.PROMOTION_DINING),
            if (benefits != null && !benefits.isEmpty())
                EntityDetailAddInfoModel(AddInfoType.BENEFITS, benefitsList(), null) else null,
            null,
            null,
            null,
            address?.isNotBlank()?.takeIf { it }?.let {
                // The location section also carries the venue details with nulls removed, shown as
                // a hotel-spa venue list.
                EntityDetailAddInfoModel(AddInfoType.LOCATION, address, null, venue_details?.filterNotNull(), TableListType.HOTEL_SPA_VENUES)
            },
            null,
            EntityDetailFooterModel(
                    phone(),
                    booking_info,
                    Util.getString(R.string.book)),
            groupList()?.filterNotNull(),
            EntityStarType.VENUE)

    /**
     * The booking cell uses the first image and the benefits without nulls, and is always tagged
     * as a restaurant for analytics.
     */
    fun toTableCellCentered() = TableCellBookingModel(
        venue_name,
        imageUrl(),
        benefits?.filterNotNull(), booking_info, AnalyticsItemType.RESTAURANT)

    /**
     * The id becomes an Int only when it parses: "42" gives 42, while "abc" or a null id gives
     * null.
     */
    fun toTableCellModel(tableListType: TableListType, section: String) =
            TableCellModel(id?.toIntOrNull(), venue_name, imageUrl(),
                    find_out_more_msg, find_out_more_link, tableListType, section)

    /**
     * Gives null when the list is null or empty, and also when its first entry is null.
     */
    private fun phone() = phones_list?.firstOrNull()

    /**
     * Same rule as phone: the first image, or null.
     */
    private fun imageUrl() = images_list?.firstOrNull()

    // "restaurant" when the venue is in the dining category, otherwise "venue"
    private fun venueType() = venue_categories?.let {
        // contains compares whole entries exactly, so ["dining"] gives "restaurant", but
        // ["Dining"] or ["fine dining"] give "venue". A null category list also gives "venue".
        when (it.contains("DINING".lowercase(Locale.ROOT))) {
            // Each branch's result is lowercased after the when, so callers receive "restaurant"
            // or "venue".
            true -> "RESTAURANT"
            else -> "VENUE"
        }.lowercase(Locale.ROOT)
    } ?: "VENUE".lowercase(Locale.ROOT)

    /**
     * Yields the share URL only when it has non-space text: a null, "" or "  " URL gives null, and
     * the heading gets no share link.
     */
    private fun shareable() = share_url?.url.takeIf { !it.isNullOrBlank() }?.let { share_url?.url }
}
