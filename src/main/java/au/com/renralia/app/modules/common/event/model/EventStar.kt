/*
 * Holds one event record and turns it into the display models the UI uses: a carousel cell, a
 * table cell and a full detail model. The private helpers pick single values out of lists or check
 * raw strings, and the builders read from them, so the id and image stay the same in both cell
 * models. The detail builder adds the dates, price, location and terms sections only when their
 * source data is usable, and leaves the others null. Dates come either from the inherited start
 * and end fields or, for moments, from event_booking_dates.
 */
package au.com.renralia.app.modules.common.event.model

import au.com.renralia.app.modules.common.hotelsspa.model.RoomTypeGroup
import au.com.renralia.app.modules.common.hotelsspa.model.VenueDetails
import au.com.renralia.app.modules.common.promotion.model.PromotionType
import au.com.renralia.app.starframework.data.api.models.Phones
import au.com.renralia.app.starframework.data.api.models.ShareUrl
import au.com.renralia.app.starframework.data.api.models.SocialLink
import au.com.renralia.app.starframework.data.api.models.VenueAddresses
import au.com.renralia.app.starframework.ui.CarouselType
import au.com.renralia.app.starframework.ui.model.AddInfoType
import au.com.renralia.app.starframework.ui.model.CarrouselCellModel
import au.com.renralia.app.starframework.ui.model.DetailModelable
import au.com.renralia.app.starframework.ui.model.EntityDetailAddInfoModel
import au.com.renralia.app.starframework.ui.model.EntityDetailFooterModel
import au.com.renralia.app.starframework.ui.model.EntityDetailHeadingModel
import au.com.renralia.app.starframework.ui.model.EntityDetailLegendModel
import au.com.renralia.app.starframework.ui.model.EntityDetailModel
import au.com.renralia.app.starframework.ui.model.EntityStarType
import au.com.renralia.app.starframework.ui.model.TableCellModel
import au.com.renralia.app.starframework.ui.model.TableListType
import au.com.renralia.app.starframework.ui.utils.ApiDateUtils
import au.com.renralia.app.starframework.ui.utils.ApiPriceUtils
import java.io.Serializable

/**
 * Properties without defaults must all be passed. The defaults are weight 99, an empty
 * event_period, and false for hide_dates and is_featured. The two find_out_more fields are var, so
 * they can be changed after construction and still reach the detail legend.
 */
data class EventStar(
    val action_link: String?,
    val action_msg: String?,
    val address: String?,
    val description: String?,
    val email: String?,
    val event_id: String?,
    val event_name: String?,
    val event_period: String = "",
    val expiry_date: String?,
    val hide_dates: Boolean = false,
    val images_list: List<String>?,
    val is_featured: Boolean = false,
    val max_price: String?,
    val min_price: String?,
    val phones_list: List<Phones>?,
    val hours: String?,
    val publish_date: String?,
    val share_url: ShareUrl?,
    val social_links: List<SocialLink>?,
    val tags_list: List<String>?,
    val terms: String?,
    val thumbnail_link: String?,
    val venue: String?,
    val venue_addresses: List<VenueAddresses>?,
    val venue_tags_list: List<String>?,
    val video_list: List<String>?,
    val weight: Int = 99,
    val x_coordinate: String?,
    val y_coordinate: String?,
    val room_type_group_list: List<RoomTypeGroup>?,
    var find_out_more_msg: String?,
    var find_out_more_link: String?,
    val event_categories: List<String>?,
    val event_sub_categories: List<String>?,
    // Used for date formatting of moments
    val event_booking_dates: List<StarEntityDateTime>?,
    val venue_details: List<VenueDetails>?
) : StarEntityDateTime(), Serializable, DetailModelable {
    /**
     * Yields null when event_id is missing or not a whole number. For example, "42" gives 42 but
     * "E42" gives null, so both cell models can carry a null id.
     */
    private fun id(): Int? =
        event_id?.toIntOrNull()

    /**
     * Passed unchanged as the hotel rooms list of the detail model.
     */
    private fun groupList(): List<RoomTypeGroup>? =
        room_type_group_list

    /**
     * The first image becomes the cell image, and a null or empty list gives null. The detail
     * heading gets the whole images_list instead.
     */
    private fun imageUrl(): String? =
        images_list?.firstOrNull()

    /**
     * Only the first phone reaches the detail footer, and a null or empty list gives null.
     */
    private fun phone(): Phones? =
        phones_list?.firstOrNull()


    /**
     * A null category list counts as not a moment. The result decides both the dates format and
     * the entity type in the detail model, so the two always agree.
     */
    private fun isExMoment(): Boolean =
            event_categories?.contains(PromotionType.MOMENTS.type) ?: false

    /**
     * A blank or missing URL becomes null, so the heading gets either a non-blank share text or
     * nothing.
     */
    private fun shareable(): String? =
            if (share_url?.url.isNullOrBlank()) null else
                share_url?.url

    /**
     * Creates a [CarrouselCellModel]
     */
    fun toCarrouselCellModel(carouselType: CarouselType): CarrouselCellModel =
        CarrouselCellModel(
            id = id(),
            title = event_name,
            imageUrl = imageUrl(),
            carouselType = carouselType,
            weight = weight,
            is_featured = is_featured
        )

    /**
     * Returns an [EntityDetailModel] from this instance
     */
    override fun toEntityDetailModel(title: Int): EntityDetailModel =
        EntityDetailModel(
            heading =
            EntityDetailHeadingModel(
                title = title,
                shareText = shareable(),
                imagesList = images_list
            ),
            legend =
            EntityDetailLegendModel(
                    title = event_name,
                    body = description,
                    findOutMoreMsg = find_out_more_msg,
                    findOutMoreLink = find_out_more_link,
                    carouselType = CarouselType.EVENTS
            ),
            null,
            null,
            datesAddInfo =
            if (hide_dates) {
                // When hide_dates is set, the dates section is dropped whatever date data exists.
                null
            } else {
                // Moments format the whole event_booking_dates list, while other events format
                // only the inherited start and end date and time.
                EntityDetailAddInfoModel(
                    type = AddInfoType.DATES,
                    body = if (isExMoment()) ApiDateUtils.buildEntityDetailMultipleDateFormat(event_booking_dates)
                        else ApiDateUtils.buildEntityDetailDateFormat(
                            start_date,
                            start_time,
                            end_date,
                            end_time
                        ),
                    venueAddresses = venue_addresses,
                    venueDetails = null
                )
            },
            priceAddInfo =
            if (min_price.isNullOrBlank() || max_price.isNullOrBlank() ||
                min_price == "-1" || max_price == "-1"
            ) {
                // The price section is skipped when either bound is blank or "-1". For example, a
                // min of "20" with a max of "-1" shows no price.
                null
            } else {
                // Here both bounds are non-blank and neither is "-1".
                EntityDetailAddInfoModel(
                    type = AddInfoType.PRICE,
                    body = ApiPriceUtils.buildEntityDetailPriceFormat(min_price, max_price),
                    venueAddresses = null,
                    venueDetails = null
                )
            },
            locationAddInfo =
            if (address.isNullOrBlank()) {
                // There is no location section without a non-blank address, even if venue_details
                // is set.
                null
            } else {
                // Carries venue_details with the events list type, while the dates and terms
                // sections carry venue_addresses instead.
                EntityDetailAddInfoModel(
                    type = AddInfoType.LOCATION,
                    body = address,
                    venueAddresses = null,
                    venueDetails = venue_details,
                    venueType = TableListType.EVENTS
                )
            },
            termsAddInfo =
            if (terms.isNullOrBlank()) {
                // A null or blank terms string drops the terms section.
                null
            } else {
                // Passes venue_addresses along with the terms text, the same list the dates
                // section gets.
                EntityDetailAddInfoModel(
                    type = AddInfoType.TERMS,
                    body = terms,
                    venueAddresses = venue_addresses,
                    venueDetails = null
                )
            },
            footer = EntityDetailFooterModel(
                phone(),
                bookWebsite = action_link,
                actionMsg = action_msg
            ),
            // Moments are detected by their event category
            entityType = if (isExMoment()) EntityStarType.MOMENT else EntityStarType.EVENT,
            hotelRoomsList = groupList()
        )

    /**
     * Creates a [TableCellModel] from this instance
     */
    fun toTableCellModel(
        tableListType: TableListType,
        section: String
    ): TableCellModel =
        TableCellModel(
            id = id(),
            title = event_name,
            imageUrl = imageUrl(),
            tableListType = tableListType,
            sectionName = section,
            subCategories = event_sub_categories
        )
}
