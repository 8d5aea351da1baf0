/*
 * Holds one promotion's raw fields and turns them into three UI models: a detail-screen model, a
 * carousel cell and a table cell. Small private helpers supply a numeric id, the first image, the
 * first phone and a non-blank share URL, and the three mappers share them. The detail mapper
 * builds a header, a legend, optional info sections and a footer, and leaves out each optional
 * section by passing null.
 */
package au.com.renralia.app.modules.common.promotion.model

import au.com.renralia.app.modules.common.hotelsspa.model.RoomTypeGroup
import au.com.renralia.app.modules.common.hotelsspa.model.VenueDetails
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
 * As a data class, equality and copy cover every constructor property, including the four var
 * fields, which can change after construction.
 */
data class Promotion(
    val action_link: String?, val action_msg: String?, val address: String?, val description: String?,
    val email: String?, val end_date: String?, val end_time: String?, val hide_dates: Boolean = false,
    val draw: Draw?, val expiry_date: String?, val hotel_promo_code: String?,
    val images_list: List<String>?, val location: String?, val max_price: String?, val member: Boolean?,
    val member_display: Boolean?, val min_price: String?, val phones_list: List<Phones>?,
    val promo_categories: List<String>?, val promo_id: String?,
    val promo_name: String?, val promo_sub_categories: List<String>?, val publish_date: String?,
    val share_url: ShareUrl?, val social_links: List<SocialLink>?, val start_date: String?,
    val start_time: String?, val tags_list: List<String>?, val terms: String?,
    val thumbnail_link: String?, val tiers_list: List<String>?,
    val venue_addresses: List<VenueAddresses>?, val venue_tags_list: List<String>?, val videos_list: List<String>?,
    val weight: Int?, val x_coordinate: String?, val y_coordinate: String?,
    val room_type_group_list: List<RoomTypeGroup>?, var find_out_more_msg: String?,
    var find_out_more_link: String? , var hours:String?,
    val venue_details: List<VenueDetails>?
) : Serializable, DetailModelable {

    private fun groupList(): List<RoomTypeGroup>? = room_type_group_list

    /**
     * A promo_id of "42" gives 42, while a null, blank or non-numeric one such as "P42" gives
     * null, so cells may carry a null id.
     */
    private fun id(): Int? = promo_id?.toIntOrNull()

    /**
     * The header gets the full images_list, while cells use only its first entry; a null or empty
     * list gives null here.
     */
    private fun imageUrl(): String? = images_list?.firstOrNull()

    /**
     * Only the first phone reaches the footer; null or empty phones_list gives null.
     */
    private fun phone(): Phones? = phones_list?.firstOrNull()

    /**
     * A missing or blank URL such as "  " gives null, so the header never receives a blank share
     * link.
     */
    private fun shareable(): String? =
        if (share_url?.url.isNullOrBlank()) null else share_url?.url

    /**
     * The title argument goes to the header unchanged. The dates section depends only on
     * hide_dates and is built even when all date fields are null. The benefits and hours sections
     * are always null for promotions.
     */
    override fun toEntityDetailModel(title: Int): EntityDetailModel {
        val headerModel = EntityDetailHeadingModel(title, shareable(), images_list)
        val groupList = groupList()

        // name
        val nameModel = EntityDetailLegendModel(
            title = promo_name,
            body = description,
            findOutMoreMsg = find_out_more_msg,
            findOutMoreLink = find_out_more_link,
            carouselType = CarouselType.PROMOTION_DINING
        )

        // prices of "-1" mean no price is shown
        val datesModel = if (!hide_dates) EntityDetailAddInfoModel(
            type = AddInfoType.DATES,
            body = ApiDateUtils.buildEntityDetailDateFormat(start_date, start_time, end_date, end_time),
            venueAddresses = venue_addresses, venueDetails = venue_details
        ) else null
        // Both prices must be non-blank and neither may be "-1". For example, min "20" with max
        // "50" gives a price section, while min "20" with max "-1" gives none.
        val priceModel = if (!min_price.isNullOrBlank() && !max_price.isNullOrBlank()
            && min_price != "-1" && max_price != "-1") {
            // Venue addresses are not attached to the price section, unlike the dates, location
            // and terms sections.
            EntityDetailAddInfoModel(
                type = AddInfoType.PRICE,
                body = ApiPriceUtils.buildEntityDetailPriceFormat(min_price, max_price),
                venueAddresses = null
            )
        } else null
        // The location section appears only when address is non-blank, even if venue_addresses or
        // venue_details hold entries.
        val locationModel = if (!address.isNullOrBlank()) {
            EntityDetailAddInfoModel(
                type = AddInfoType.LOCATION,
                body = address,
                venueAddresses = venue_addresses, venueDetails = venue_details,
                venueType = TableListType.PROMOTION
            )
        } else null
        // Terms get only venue_addresses and not venue_details.
        val termsModel = if (!terms.isNullOrBlank()) EntityDetailAddInfoModel(type = AddInfoType.TERMS, body = terms,
            venueAddresses = venue_addresses) else null

        // The footer is always built, even when the phone, link and message are all null.
        val footerModel = EntityDetailFooterModel(
            phoneNumber = phone(), bookWebsite = action_link, actionMsg = action_msg
        )

        // room_type_group_list is passed through as hotelRoomsList as it is, and may be null.
        return EntityDetailModel(
            heading = headerModel,
            legend = nameModel,
            benefits = null,
            hoursAddInfo = null,
            datesAddInfo = datesModel,
            priceAddInfo = priceModel,
            locationAddInfo = locationModel,
            termsAddInfo = termsModel,
            footer = footerModel,
            hotelRoomsList = groupList,
            entityType = EntityStarType.PROMOTION
        )
    }

    /**
     * The caller picks the carousel type, and weight is passed through, possibly null.
     */
    fun toCarrouselCellModel(carouselType: CarouselType): CarrouselCellModel =
        CarrouselCellModel(
            id = id(),
            title = promo_name,
            imageUrl = imageUrl(),
            carouselType = carouselType,
            weight = weight
        )

    /**
     * The id is passed by position as the first argument, and the caller supplies the section
     * name.
     */
    fun toTableCellModel(tableListType: TableListType, section: String): TableCellModel =
        TableCellModel(
            id(), title = promo_name, imageUrl = imageUrl(),
            tableListType = tableListType, sectionName = section
        )
}
