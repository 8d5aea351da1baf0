/*
 * Turns one store record into three UI models: a carousel cell, a table-list cell and a full
 * entity detail screen. All three read the same private derived values: the numeric id, the first
 * image and the first phone. The detail builder also uses the share URL, but only when it is not
 * blank. It fills the heading, legend, hours, location and footer slots, passes null for the rest
 * and tags the result as a store. Nothing is mutated, so each call builds fresh models.
 */
package au.com.renralia.app.modules.common.shopping.model

import au.com.renralia.app.modules.common.hotelsspa.model.VenueDetails
import au.com.renralia.app.starframework.data.api.models.Phones
import au.com.renralia.app.starframework.data.api.models.ShareUrl
import au.com.renralia.app.starframework.data.api.models.SocialLink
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
import java.io.Serializable

data class Shopping(
    val id: String?,
    val store_code: String?,
    val store_name: String?,
    val address: String?,
    val x_coordinate: Double?,
    val y_coordinate: Double?,
    val phones_list: List<Phones>,
    val hours: String?,
    val description: String?,
    val social_links: List<SocialLink>?,
    val find_out_more_msg: String?,
    val find_out_more_link: String?,
    val action_msg: String?,
    val action_link:String?,
    val share_url: ShareUrl?,
    val images_list: List<String>?,
    val teaser_text: String?,
    val publish_date: String?,
    val weight: Int?
) : Serializable,
    DetailModelable {

    // Numeric form of the id, null when it is missing or not a number
    private fun id(): Int? = id?.toIntOrNull()

    /**
     * Takes the first entry of images_list, so an empty or null list gives a null image instead of
     * throwing.
     */
    private val imageUrl: String?
        get() = images_list?.firstOrNull()

    /**
     * phones_list itself is non-null but may be empty, in which case the footer gets a null phone.
     */
    private val phone: Phones?
        get() = phones_list.firstOrNull()

    /**
     * Turns a missing or blank URL into null, so the heading sees a single "no share link" value.
     */
    private val shareable: String?
        get() = if (share_url?.url.isNullOrBlank()) null else share_url.url

    /**
     * Carousel cells carry the weight, while table cells carry a section name instead.
     */
    fun toCarrouselCellModel(carouselType: CarouselType): CarrouselCellModel {
        return CarrouselCellModel(
            id = id(),
            title = store_name,
            imageUrl = imageUrl,
            carouselType = carouselType,
            weight = weight
        )
    }

    fun toTableCellModel(tableListType: TableListType, section: String): TableCellModel {
        return TableCellModel(
            id = id(),
            title = store_name,
            imageUrl = imageUrl,
            tableListType = tableListType,
            sectionName = section
        )
    }

    override fun toEntityDetailModel(title: Int): EntityDetailModel {
        val headingModel = EntityDetailHeadingModel(title, shareable, images_list)
        val legendModel = EntityDetailLegendModel(
            store_name, description, find_out_more_msg, find_out_more_link,
            carouselType = CarouselType.SHOPPING
        )
        // This section exists whenever hours is non-null, even if it is blank, unlike the location
        // section below.
        val addInfoHoursSection = hours?.let {
            EntityDetailAddInfoModel(AddInfoType.HOURS, hours, null)
        }
        // For example, an address of "  " gives no location section. A non-blank address also
        // becomes a single venue entry named after the store.
        val addInfoLocationSection = address.takeUnless { it.isNullOrBlank() }?.let {
            EntityDetailAddInfoModel(
                AddInfoType.LOCATION,
                address,
                null,
                venueDetails = listOf(VenueDetails(address, null, name = store_name)),
                venueType = TableListType.SHOPPING
            )
        }
        val footerModel = EntityDetailFooterModel(phone, action_link, action_msg)

        // The arguments are positional, so the nulls mark unfilled slots and reordering them would
        // move sections.
        return EntityDetailModel(
            headingModel,
            legendModel,
            null,
            addInfoHoursSection,
            null,
            null,
            addInfoLocationSection,
            null,
            footerModel,
            null,
            EntityStarType.STORE
        )
    }
}
